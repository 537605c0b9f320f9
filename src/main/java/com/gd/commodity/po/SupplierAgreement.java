/*
 * Lombok persistence bean for a supplier agreement; QryAgrsByManageUserRspBO extends it unchanged,
 * and QryChangeApplyAgrListByManagerRspBO repeats most of its fields by name.
 */
package com.gd.commodity.po;

import lombok.Data;

/**
 * 供应商协议
 */
@Data
public class SupplierAgreement {
    private Long agreementId;
    private Long supplierId;
    private Byte agreementSrc;
    private String plaAgreementCode;
    private String entAgreementCode;
    private String agreementName;
    private String matterName;
    /**
     * Byte here but Integer in QryChangeApplyAgrListByManagerRspBO.
     */
    private Byte agreementStatus;
    private String vendorName;
    private Byte agreementVariety;
    private String agrLocation;
    private Long vendorDepartmentId;
    private String vendorDepartmentName;
    private Long unitAccountId;
    private String unitAccountName;
}
