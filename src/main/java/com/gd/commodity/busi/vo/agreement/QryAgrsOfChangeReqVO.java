/*
 * Single-field Lombok row; AgreementChangeMapper.qryAgrIdsByStatusNew returns one of these for
 * each agreement id it finds.
 */
package com.gd.commodity.busi.vo.agreement;

import lombok.Data;

/**
 * 变更申请的协议ID
 */
@Data
public class QryAgrsOfChangeReqVO {
    private Long agreementId;
}
