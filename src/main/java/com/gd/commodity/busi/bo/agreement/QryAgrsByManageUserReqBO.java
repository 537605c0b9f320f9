/*
 * Lombok request bean for the agreement query; paging defaults to page 1 of 10, and the tests show
 * isprofess "0" taking the supplier from companyId.
 */
package com.gd.commodity.busi.bo.agreement;

import lombok.Data;

/**
 * 根据用户查询专业机构协议列表入参
 */
@Data
public class QryAgrsByManageUserReqBO {
    private Long userId;
    private Long companyId;
    private String isprofess;
    private String materialId;
    private Byte agreementSrc;
    private int pageNo = 1;
    private int pageSize = 10;
}
