/*
 * MyBatis mapper over change requests: one query lists agreement ids for a user, the other pages
 * change rows matching an example AgreementChange, a set of agreement ids and an operate-time
 * window.
 */
package com.gd.commodity.dao;

import com.gd.commodity.busi.bo.agreement.QryAgrsOfChangeReqBO;
import com.gd.commodity.busi.bo.agreement.QryChangeApplyAgrListReqBO;
import com.gd.commodity.busi.vo.agreement.QryAgrsOfChangeReqVO;
import com.gd.commodity.po.AgreementChange;
import com.ohaotian.plugin.db.Page;
import org.apache.ibatis.annotations.Param;

import java.util.Date;
import java.util.List;

/**
 * 协议变更申请
 */
public interface AgreementChangeMapper {
    List<QryAgrsOfChangeReqVO> qryAgrIdsByStatusNew(QryAgrsOfChangeReqBO qryAgrsOfChangeReqBO);

    List<AgreementChange> selectByAgreementChange(@Param("page") Page<QryChangeApplyAgrListReqBO> page,
            @Param("agreementChange") AgreementChange agreementChange, @Param("agreementIds") List<Long> agreementIds,
            @Param("operateStartTime") Date operateStartTime, @Param("operateEndTime") Date operateEndTime);
}
