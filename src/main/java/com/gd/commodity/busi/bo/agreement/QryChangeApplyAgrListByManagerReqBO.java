/*
 * Adds the user to the inherited source, time-window and paging fields, with Lombok supplying the
 * accessors.
 */
package com.gd.commodity.busi.bo.agreement;

import lombok.Data;

/**
 * 获取变更申请协议列表（配送经理）入参
 */
@Data
public class QryChangeApplyAgrListByManagerReqBO extends QryChangeApplyAgrListReqBO {
    private Long userId;
}
