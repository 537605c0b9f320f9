/*
 * Lombok persistence bean for one change request: which agreement, which user, what source and
 * when it was made.
 */
package com.gd.commodity.po;

import lombok.Data;

import java.util.Date;

/**
 * 协议变更申请
 */
@Data
public class AgreementChange {
    private Long changeId;
    private Long agreementId;
    private Byte agreementSrc;
    private Long userId;
    private Date operateTime;
}
