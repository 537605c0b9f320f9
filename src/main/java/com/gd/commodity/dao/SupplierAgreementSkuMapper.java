/*
 * MyBatis mapper that returns the ids of a supplier's agreements whose SKUs carry the given
 * material id.
 */
package com.gd.commodity.dao;

import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 协议商品
 */
public interface SupplierAgreementSkuMapper {
    List<Long> qryAgrIdsByIdAndMaterialName(@Param("supplierId") Long supplierId, @Param("materialId") String materialId);
}
