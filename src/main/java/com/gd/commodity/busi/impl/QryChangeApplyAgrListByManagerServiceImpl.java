/*
 * Lists change applications for the agreements of the supplier that the user center links to the
 * requesting user. The service defaults the agreement source and loads that supplier's agreements,
 * filtered by matching request fields. It keeps only the agreement IDs that also appear in the
 * change records found for the user, then runs a paged change query over those IDs and the operate
 * time range. Each change row is joined back to its agreement in memory to fill code, name,
 * vendor, department and account fields, and the paging totals come from the Page object that the
 * change query receives.
 */
package com.gd.commodity.busi.impl;

import com.cgd.user.userInfo.busi.SelectUserInfoByUserIdBusiService;
import com.cgd.user.userInfo.busi.bo.SelectUserInfoByUserIdReqBO;
import com.cgd.user.userInfo.busi.bo.SelectUserInfoByUserIdRspBO;
import com.gd.commodity.busi.QryChangeApplyAgrListByManagerService;
import com.gd.commodity.busi.bo.agreement.QryAgrsOfChangeReqBO;
import com.gd.commodity.busi.bo.agreement.QryChangeApplyAgrListByManagerReqBO;
import com.gd.commodity.busi.bo.agreement.QryChangeApplyAgrListByManagerRspBO;
import com.gd.commodity.busi.bo.agreement.QryChangeApplyAgrListReqBO;
import com.gd.commodity.busi.vo.agreement.QryAgrsOfChangeReqVO;
import com.gd.commodity.dao.AgreementChangeMapper;
import com.gd.commodity.dao.SupplierAgreementMapper;
import com.gd.commodity.po.AgreementChange;
import com.gd.commodity.po.SupplierAgreement;
import com.ohaotian.plugin.base.bo.RspPageBO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 获取变更申请协议列表
 */
public class QryChangeApplyAgrListByManagerServiceImpl implements QryChangeApplyAgrListByManagerService {
    private final static Logger logger = LoggerFactory.getLogger(QryChangeApplyAgrListByManagerServiceImpl.class);
    /**
     * The debug level is captured once at construction, so the guarded dump below follows the
     * level the logger had when the instance was built.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    private SupplierAgreementMapper supplierAgreementMapper;
    private AgreementChangeMapper agreementChangeMapper;
    private SelectUserInfoByUserIdBusiService selectUserInfoByUserIdBusiService;

    public void setSupplierAgreementMapper(SupplierAgreementMapper supplierAgreementMapper) {
        this.supplierAgreementMapper = supplierAgreementMapper;
    }

    public void setAgreementChangeMapper(AgreementChangeMapper agreementChangeMapper) {
        this.agreementChangeMapper = agreementChangeMapper;
    }

    public void setSelectUserInfoByUserIdBusiService(SelectUserInfoByUserIdBusiService selectUserInfoByUserIdBusiService) {
        this.selectUserInfoByUserIdBusiService = selectUserInfoByUserIdBusiService;
    }

    @Override
    public RspPageBO<QryChangeApplyAgrListByManagerRspBO> qryChangeApplyAgrListByManager(QryChangeApplyAgrListByManagerReqBO qryChangeApplyAgrListByManagerReqBO) {
        if (isDebugEnabled) {
            logger.debug("获取变更申请协议列表业务服务（配送经理）入参dd："+qryChangeApplyAgrListByManagerReqBO.toString());
            logger.debug("测试开始dd");

            logger.info("info查询结果dduserId="+qryChangeApplyAgrListByManagerReqBO.getUserId());
            logger.error("error查询结果dduserId="+qryChangeApplyAgrListByManagerReqBO.getUserId());
        }
        logger.debug("测试开始");
        logger.info("info查询结果userId="+qryChangeApplyAgrListByManagerReqBO.getUserId());
        logger.error("error查询结果userId="+qryChangeApplyAgrListByManagerReqBO.getUserId());
        // This check runs before the try block, so callers see RSP_CODE_PARA_NOT_NULL itself
        // rather than the generic service error.
        if (null == qryChangeApplyAgrListByManagerReqBO.getUserId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "用户ID[userId]不能为空");
        }
        // The default source of 1 is written onto the request, so it travels with the BeanUtils
        // copies below into any filter object that has a property of that name.
        if(null==qryChangeApplyAgrListByManagerReqBO.getAgreementSrc()){
            Byte agrSrc = 1;
            qryChangeApplyAgrListByManagerReqBO.setAgreementSrc(agrSrc);
        }
        // The page is built before the try block, and only the change query at the end receives
        // it.
        Page<QryChangeApplyAgrListReqBO> page = new Page<QryChangeApplyAgrListReqBO>(qryChangeApplyAgrListByManagerReqBO.getPageNo(), qryChangeApplyAgrListByManagerReqBO.getPageSize());
        RspPageBO<QryChangeApplyAgrListByManagerRspBO> rsp =new RspPageBO<QryChangeApplyAgrListByManagerRspBO>();
        try{
            SelectUserInfoByUserIdReqBO selectUserInfoByUserIdReqBO = new SelectUserInfoByUserIdReqBO();
            selectUserInfoByUserIdReqBO.setUserId(qryChangeApplyAgrListByManagerReqBO.getUserId());
            SelectUserInfoByUserIdRspBO selectUserInfoByUserIdRspBO = selectUserInfoByUserIdBusiService.selectUserInfoByUserId(selectUserInfoByUserIdReqBO);
            // The supplier ID is taken from the user center answer without checking its response
            // code.
            Long supplierId = selectUserInfoByUserIdRspBO.getCompId();
            logger.debug("查询结果supplierID="+supplierId);
            logger.info("info查询结果supplierID="+supplierId);
            logger.error("error查询结果supplierID="+supplierId);
            SupplierAgreement supplierAgreement  = new SupplierAgreement();
            // commons-beanutils copies from the second argument into the first, so every request
            // property whose name matches a SupplierAgreement property becomes a filter field; the
            // supplier ID is then set over any copied value.
            BeanUtils.copyProperties(supplierAgreement, qryChangeApplyAgrListByManagerReqBO);
            supplierAgreement.setSupplierId(supplierId);
            List<SupplierAgreement> supplierAgreementList = supplierAgreementMapper.selectAgreementsBySupplierAgreement(supplierAgreement);
            List<Long> agreementIdList = new ArrayList<>();
            List<QryAgrsOfChangeReqVO> qryAgrsOfChangeReqVOs = null;
            // With no agreements for the supplier, neither change query runs, rows are never set,
            // and the totals below come from a page no query has used.
            if(supplierAgreementList!=null&&supplierAgreementList.size()>0){
                QryAgrsOfChangeReqBO qryAgrsOfChangeReqBO = new QryAgrsOfChangeReqBO();
                qryAgrsOfChangeReqBO.setUserId(qryChangeApplyAgrListByManagerReqBO.getUserId());
                // Change records are looked up by user ID alone. The loops below add an agreement
                // ID once per matching change record, so agreements {10, 20} with change records
                // for 20 and 30 give [20], and two records for 20 would add it twice.
                qryAgrsOfChangeReqVOs = agreementChangeMapper.qryAgrIdsByStatusNew(qryAgrsOfChangeReqBO);
                for(SupplierAgreement supplierAgreement1:supplierAgreementList){
                    for(QryAgrsOfChangeReqVO qryAgrsOfChangeReqVO:qryAgrsOfChangeReqVOs){
                        if(supplierAgreement1.getAgreementId().equals(qryAgrsOfChangeReqVO.getAgreementId())){
                            agreementIdList.add(supplierAgreement1.getAgreementId());
                        }
                    }
                }
                AgreementChange agreementChange = new AgreementChange();
                // Request fields are copied into the change filter the same way, while the operate
                // time range is passed to the mapper as separate arguments.
                BeanUtils.copyProperties(agreementChange, qryChangeApplyAgrListByManagerReqBO);
                // Only this query gets the page, so paging and totals count change rows, not the
                // joined response rows built from them.
                List<AgreementChange> agreementChangeList = agreementChangeMapper.selectByAgreementChange(page,agreementChange,agreementIdList,qryChangeApplyAgrListByManagerReqBO.getOperateStartTime(),qryChangeApplyAgrListByManagerReqBO.getOperateEndTime());
                if(agreementChangeList!=null&&agreementChangeList.size()>0){
                    List<QryChangeApplyAgrListByManagerRspBO> list = new ArrayList<>();
                    // The join happens in memory. Each change row yields one response per supplier
                    // agreement with the same ID, copying the change fields first and then
                    // overlaying the agreement's codes, names, status, vendor, department and
                    // account data.
                    for(AgreementChange agrChange:agreementChangeList){
                        for(SupplierAgreement suppAgreement:supplierAgreementList){
                            if(agrChange.getAgreementId().equals(suppAgreement.getAgreementId())){
                                QryChangeApplyAgrListByManagerRspBO qryChangeApplyAgrListByManagerRspBO = new QryChangeApplyAgrListByManagerRspBO();
                                BeanUtils.copyProperties(qryChangeApplyAgrListByManagerRspBO,agrChange);
                                qryChangeApplyAgrListByManagerRspBO.setPlaAgreementCode(suppAgreement.getPlaAgreementCode());
                                qryChangeApplyAgrListByManagerRspBO.setEntAgreementCode(suppAgreement.getEntAgreementCode());
                                qryChangeApplyAgrListByManagerRspBO.setAgreementName(suppAgreement.getAgreementName());
                                qryChangeApplyAgrListByManagerRspBO.setMatterName(suppAgreement.getMatterName());
                                qryChangeApplyAgrListByManagerRspBO.setAgreementStatus(suppAgreement.getAgreementStatus().intValue());
                                qryChangeApplyAgrListByManagerRspBO.setVendorName(suppAgreement.getVendorName());
                                qryChangeApplyAgrListByManagerRspBO.setAgreementVariety(suppAgreement.getAgreementVariety());
                                qryChangeApplyAgrListByManagerRspBO.setAgrLocation(suppAgreement.getAgrLocation());
                                qryChangeApplyAgrListByManagerRspBO.setVendorDepartmentId(suppAgreement.getVendorDepartmentId());
                                qryChangeApplyAgrListByManagerRspBO.setVendorDepartmentName(suppAgreement.getVendorDepartmentName());
                                qryChangeApplyAgrListByManagerRspBO.setUnitAccountId(suppAgreement.getUnitAccountId());
                                qryChangeApplyAgrListByManagerRspBO.setUnitAccountName(suppAgreement.getUnitAccountName());
                                list.add(qryChangeApplyAgrListByManagerRspBO);
                            }
                        }
                    }
                    // Rows are set only when the change query returned something; otherwise the
                    // response keeps whatever rows a new RspPageBO starts with.
                    rsp.setRows(list);
                }
            }
            rsp.setRecordsTotal(page.getTotalCount());
            rsp.setTotal(page.getTotalPages());
            rsp.setPageNo(qryChangeApplyAgrListByManagerReqBO.getPageNo());
            return rsp;
        }catch (Exception e){
            logger.error("获取变更申请协议列表业务服务出错"+e);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "获取变更申请协议列表业务服务出错");
        }

    }


}
