/*
 * Base request for the change list: an optional source and operate-time bounds, with paging
 * defaulting to page 1 of 10.
 */
package com.gd.commodity.busi.bo.agreement;

import lombok.Data;

import java.util.Date;

/**
 * 获取变更申请协议列表入参
 */
@Data
public class QryChangeApplyAgrListReqBO {
    private Byte agreementSrc;
    private Date operateStartTime;
    private Date operateEndTime;
    private int pageNo = 1;
    private int pageSize = 10;
}
