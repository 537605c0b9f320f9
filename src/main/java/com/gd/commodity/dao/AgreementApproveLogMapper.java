/*
 * MyBatis mapper that lists the ids of agreements linked to a given user in the approval log.
 */
package com.gd.commodity.dao;

import java.util.List;

/**
 * 协议审批记录
 */
public interface AgreementApproveLogMapper {
    List<Long> selectAgreementIdByUserId(Long userId);
}
