/*
 * Lombok bean carrying only the user id, used as the parameter of
 * AgreementChangeMapper.qryAgrIdsByStatusNew.
 */
package com.gd.commodity.busi.bo.agreement;

import lombok.Data;

/**
 * 查询用户变更申请的协议入参
 */
@Data
public class QryAgrsOfChangeReqBO {
    private Long userId;
}
