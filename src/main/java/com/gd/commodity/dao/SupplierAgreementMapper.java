/*
 * MyBatis mapper over supplier agreements: one paged query for the manager list and one lookup by
 * an example agreement.
 */
package com.gd.commodity.dao;

import com.gd.commodity.busi.bo.agreement.QryAgrsByManageUserReqBO;
import com.gd.commodity.busi.bo.agreement.QryAgrsByManageUserRspBO;
import com.gd.commodity.po.SupplierAgreement;
import com.ohaotian.plugin.db.Page;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 供应商协议
 */
public interface SupplierAgreementMapper {
    List<QryAgrsByManageUserRspBO> qryByManagerUserSelectCondition(@Param("page") Page<QryAgrsByManageUserReqBO> page,
            @Param("reqBO") QryAgrsByManageUserReqBO reqBO, @Param("agreementIds") List<Long> agreementIds,
            @Param("supplierId") Long supplierId);

    /**
     * Single unnamed parameter, so the SQL reads the example agreement's properties directly.
     */
    List<SupplierAgreement> selectAgreementsBySupplierAgreement(SupplierAgreement supplierAgreement);
}
