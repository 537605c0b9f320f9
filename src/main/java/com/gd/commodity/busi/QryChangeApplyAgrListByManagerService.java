/*
 * Service contract that pages a user's agreement change requests, optionally limited by source and
 * an operate-time window, with each row joining a change to its agreement's details.
 */
package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.QryChangeApplyAgrListByManagerReqBO;
import com.gd.commodity.busi.bo.agreement.QryChangeApplyAgrListByManagerRspBO;
import com.ohaotian.plugin.base.bo.RspPageBO;

/**
 * 获取变更申请协议列表
 */
public interface QryChangeApplyAgrListByManagerService {
    RspPageBO<QryChangeApplyAgrListByManagerRspBO> qryChangeApplyAgrListByManager(QryChangeApplyAgrListByManagerReqBO qryChangeApplyAgrListByManagerReqBO);
}
