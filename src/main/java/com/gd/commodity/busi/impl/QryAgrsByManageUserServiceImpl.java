/*
 * Pages through the agreements a user may see. It checks the request and defaults its agreement
 * source. It then takes the agreement IDs from the approval log for the user and picks a supplier
 * ID, either from the request or from the user center. If a material is given, it narrows the IDs
 * by that material, then runs the paged agreement query. The Page handed to the mapper is the same
 * object whose total count and page count fill the response, and all four collaborators are set
 * through setters before the query method is used.
 */
package com.gd.commodity.busi.impl;

import com.cgd.user.userInfo.busi.SelectUserInfoByUserIdAndCompIdBusiService;
import com.cgd.user.userInfo.busi.bo.SelectUserInfoByUserIdAndCompIdReqBO;
import com.cgd.user.userInfo.busi.bo.SelectUserInfoByUserIdAndCompIdRspBO;
import com.gd.commodity.busi.QryAgrsByManageUserService;
import com.gd.commodity.busi.bo.agreement.QryAgrsByManageUserReqBO;
import com.gd.commodity.busi.bo.agreement.QryAgrsByManageUserRspBO;
import com.gd.commodity.dao.AgreementApproveLogMapper;
import com.gd.commodity.dao.SupplierAgreementMapper;
import com.gd.commodity.dao.SupplierAgreementSkuMapper;
import com.ohaotian.plugin.base.bo.RspPageBO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 根据用户查询专业机构协议列表
 */
public class QryAgrsByManageUserServiceImpl implements QryAgrsByManageUserService {

    private final static Logger logger = LoggerFactory.getLogger(QryAgrsByManageUserServiceImpl.class);
    /**
     * The debug level is read once when the instance is built, so changing the logger level later
     * does not switch the request dump on or off.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();
    private SupplierAgreementMapper supplierAgreementMapper;
    private SupplierAgreementSkuMapper supplierAgreementSkuMapper;
    private SelectUserInfoByUserIdAndCompIdBusiService selectUserInfoByUserIdAndCompIdBusiService;
    private AgreementApproveLogMapper agreementApproveLogMapper;

    public void setSupplierAgreementMapper(final SupplierAgreementMapper supplierAgreementMapper) {
        this.supplierAgreementMapper = supplierAgreementMapper;
    }

    public void setSupplierAgreementSkuMapper(final SupplierAgreementSkuMapper supplierAgreementSkuMapper) {
        this.supplierAgreementSkuMapper = supplierAgreementSkuMapper;
    }

    public void setSelectUserInfoByUserIdAndCompIdBusiService(SelectUserInfoByUserIdAndCompIdBusiService selectUserInfoByUserIdAndCompIdBusiService) {
        this.selectUserInfoByUserIdAndCompIdBusiService = selectUserInfoByUserIdAndCompIdBusiService;
    }

    public void setAgreementApproveLogMapper(final AgreementApproveLogMapper agreementApproveLogMapper) {
        this.agreementApproveLogMapper = agreementApproveLogMapper;
    }


    @Override
    public RspPageBO<QryAgrsByManageUserRspBO> qryAgrsByManageUser(QryAgrsByManageUserReqBO qryAgrsByManageUserReqBO) {
        if(isDebugEnabled){
            logger.debug("根据用户查询专业机构协议列表业务服务入参："+qryAgrsByManageUserReqBO.toString());
        }
       // A missing user ID fails before any lookup, and because this check sits outside the try
       // block its code RSP_CODE_PARA_NOT_NULL reaches the caller unchanged.
       if(null == qryAgrsByManageUserReqBO.getUserId()){
           throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "用户ID[userId]不能为空");
       }

       // When no agreement source is given, the request object itself is set to 1, so the mapper
       // query further down sees that value.
       if(null==qryAgrsByManageUserReqBO.getAgreementSrc()){
           Byte agrSrc = 1;
           qryAgrsByManageUserReqBO.setAgreementSrc(agrSrc);
       }

        try{
            this.getUserSupplierId(qryAgrsByManageUserReqBO.getUserId());
            List<Long> agreementIds = agreementApproveLogMapper.selectAgreementIdByUserId(qryAgrsByManageUserReqBO.getUserId());
            Long supplierId = null;
            // Only the exact string "0" takes the company ID from the request; null or any other
            // value resolves the supplier through the user center.
            if("0".equals(qryAgrsByManageUserReqBO.getIsprofess())){
                //机构端   进行商品搜索时传入协议所属的供应商ID
                supplierId =  qryAgrsByManageUserReqBO.getCompanyId();
            }else {
                //否则传入当前登陆人或上级所属的供应商ID
                SelectUserInfoByUserIdAndCompIdRspBO userInfoByUserIdAndCompIdRspBO =  this.getUserSupplierId(qryAgrsByManageUserReqBO.getUserId());

                // The supplier is the company ID in the user center answer; getUserSupplierId
                // gives null instead of an answer when the response code is not 0000.
                supplierId = userInfoByUserIdAndCompIdRspBO.getCompId();
            }
            Page<QryAgrsByManageUserReqBO> page = new Page<QryAgrsByManageUserReqBO>(qryAgrsByManageUserReqBO.getPageNo(), qryAgrsByManageUserReqBO.getPageSize());
            List<QryAgrsByManageUserRspBO> results = new ArrayList<QryAgrsByManageUserRspBO>();
            // With a material filter, the approval-log IDs are cut down to those the SKU mapper
            // finds for this supplier and material, for example log IDs [1, 2, 3] and SKU IDs [2,
            // 3, 5] leave [2, 3].
            if(!StringUtils.isEmpty(qryAgrsByManageUserReqBO.getMaterialId())){
                List<Long> agreementIdList = supplierAgreementSkuMapper.qryAgrIdsByIdAndMaterialName(supplierId, qryAgrsByManageUserReqBO.getMaterialId());
                // retainAll changes the list returned by the approval-log mapper in place rather
                // than building a new one.
                agreementIds.retainAll(agreementIdList);
                // If no ID survives the intersection, the agreement query is skipped and the rows
                // stay the empty list created above.
                if(!agreementIds.isEmpty()){
                    results = supplierAgreementMapper.qryByManagerUserSelectCondition(page, qryAgrsByManageUserReqBO, agreementIds, supplierId);
                }
            } else {
                results = supplierAgreementMapper.qryByManagerUserSelectCondition(page, qryAgrsByManageUserReqBO, agreementIds, supplierId);
            }

            RspPageBO<QryAgrsByManageUserRspBO> rspPageBO = new RspPageBO<QryAgrsByManageUserRspBO>();
            // Totals are read from the page object given to the mapper query; when that query was
            // skipped, no query has touched the page.
            rspPageBO.setRecordsTotal(page.getTotalCount());
            rspPageBO.setTotal(page.getTotalPages());
            rspPageBO.setPageNo(qryAgrsByManageUserReqBO.getPageNo());
            rspPageBO.setRows(results);
            rspPageBO.setRespCode("0000");
            rspPageBO.setRespDesc("成功");
            return rspPageBO;
        } catch (Exception e){
            logger.error("根据用户查询专业机构协议列表业务服务失败"+e);
            throw new BusinessException(
                    "RSP_CODE_BUSI_SERVICE_ERROR",
                    "根据用户查询专业机构协议列表业务服务失败");
        }
    }

    /**
    *调用用户中心的获取登陆人所属的供应商id
    */
    private  SelectUserInfoByUserIdAndCompIdRspBO getUserSupplierId(Long userId){
        // Sends only the user ID to the user center and returns its answer when the response code
        // is 0000, or null for any other code; any exception from the call becomes
        // RSP_CODE_CALL_THIRD_SERVICE.
        try {
            SelectUserInfoByUserIdAndCompIdReqBO selectUserInfoAndCompIdReqBO = new SelectUserInfoByUserIdAndCompIdReqBO();
            selectUserInfoAndCompIdReqBO.setUserId(userId);
            SelectUserInfoByUserIdAndCompIdRspBO selectUserInfoByUserIdAndCompIdRspBO = selectUserInfoByUserIdAndCompIdBusiService.selectUserInfoByUserIdAndCompId(selectUserInfoAndCompIdReqBO);
            if (!"0000".equals(selectUserInfoByUserIdAndCompIdRspBO.getRespCode())) {
                return null;
            }
            return selectUserInfoByUserIdAndCompIdRspBO;
        } catch (Exception e) {
            logger.error("查询启用协议业务服务根据用户查铺货单位信息失败"+e);
            throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE","根据用户查铺货单位信息失败");
        }

    }
}
