/*
 * Flat Lombok row for the change list: changeId and operateTime match AgreementChange fields,
 * while the rest share their names with SupplierAgreement fields.
 */
package com.gd.commodity.busi.bo.agreement;

import lombok.Data;

import java.util.Date;

/**
 * 获取变更申请协议列表（配送经理）出参：一条变更申请及其协议
 */
@Data
public class QryChangeApplyAgrListByManagerRspBO {
    private Long changeId;
    private Long agreementId;
    private Date operateTime;
    private String plaAgreementCode;
    private String entAgreementCode;
    private String agreementName;
    private String matterName;
    /**
     * Integer here while SupplierAgreement holds a Byte, so copying between them widens the value;
     * the test compares it against Integer.valueOf(3).
     */
    private Integer agreementStatus;
    private String vendorName;
    private Byte agreementVariety;
    private String agrLocation;
    private Long vendorDepartmentId;
    private String vendorDepartmentName;
    private Long unitAccountId;
    private String unitAccountName;
}
