/*
 * Service contract that takes a user, optional supplier and material filters and page settings,
 * and answers with one page of agreement rows plus the paging totals.
 */
package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.QryAgrsByManageUserReqBO;
import com.gd.commodity.busi.bo.agreement.QryAgrsByManageUserRspBO;
import com.ohaotian.plugin.base.bo.RspPageBO;

/**
 * 根据用户查询专业机构协议列表
 */
public interface QryAgrsByManageUserService {
    RspPageBO<QryAgrsByManageUserRspBO> qryAgrsByManageUser(QryAgrsByManageUserReqBO qryAgrsByManageUserReqBO);
}
