/*
 * Integration tests that start the Spring context, seed the database from data.sql and call the
 * agreement query bean, checking paging, the isprofess and material filters, row order and the
 * failure codes. All tests share one context and one seeded database.
 */
package com.gd.commodity.busi.impl;

import com.gd.commodity.busi.QryAgrsByManageUserService;
import com.gd.commodity.busi.bo.agreement.QryAgrsByManageUserReqBO;
import com.gd.commodity.busi.bo.agreement.QryAgrsByManageUserRspBO;
import com.ohaotian.plugin.base.bo.RspPageBO;
import com.ohaotian.plugin.base.exception.BusinessException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

import javax.sql.DataSource;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class QryAgrsByManageUserServiceImplTest {

    /**
     * Static so that the bean built once in setUp serves every test.
     */
    private static QryAgrsByManageUserService service;

    /**
     * Runs once before all tests; the script must run before any query because every expected id
     * comes from the rows it inserts.
     */
    @BeforeClass
    public static void setUp() {
        ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
        new ResourceDatabasePopulator(new ClassPathResource("data.sql")).execute(context.getBean(DataSource.class));
        service = context.getBean("qryAgrsByManageUserService", QryAgrsByManageUserService.class);
    }

    /**
     * Sets only the user, so the rest of the request keeps its defaults: page 1 of 10, with no
     * supplier or material filter.
     */
    private static QryAgrsByManageUserReqBO request(Long userId) {
        QryAgrsByManageUserReqBO reqBO = new QryAgrsByManageUserReqBO();
        reqBO.setUserId(userId);
        return reqBO;
    }

    /**
     * Keeps the rows' order, so the list assertions also check the order in which the service
     * returns agreements.
     */
    private static List<Long> agreementIds(RspPageBO<QryAgrsByManageUserRspBO> rsp) {
        return rsp.getRows().stream().map(QryAgrsByManageUserRspBO::getAgreementId).collect(Collectors.toList());
    }

    @Test
    public void returnsTheAskedPageOfTheManagersAgreements() {
        QryAgrsByManageUserReqBO reqBO = request(7L);
        // Two per page: the three expected agreements make (3 + 2 - 1) / 2 = 2 pages, which the
        // total and recordsTotal assertions check.
        reqBO.setPageSize(2);
        RspPageBO<QryAgrsByManageUserRspBO> rsp = service.qryAgrsByManageUser(reqBO);
        assertEquals("0000", rsp.getRespCode());
        assertEquals(Arrays.asList(1L, 2L), agreementIds(rsp));
        assertEquals("电缆协议", rsp.getRows().get(1).getAgreementName());
        assertEquals(3, rsp.getRecordsTotal());
        assertEquals(2, rsp.getTotal());
        // Reuses the same request, so the second page holds only the third agreement and pageNo is
        // echoed back as 2.
        reqBO.setPageNo(2);
        rsp = service.qryAgrsByManageUser(reqBO);
        assertEquals(Arrays.asList(3L), agreementIds(rsp));
        assertEquals(2, rsp.getPageNo());
    }

    @Test
    public void isprofessZeroTakesTheSupplierFromCompanyId() {
        QryAgrsByManageUserReqBO reqBO = request(7L);
        // With isprofess "0", companyId 200 is taken as the supplier, which narrows user 7's
        // agreements to id 5.
        reqBO.setIsprofess("0");
        reqBO.setCompanyId(200L);
        assertEquals(Arrays.asList(5L), agreementIds(service.qryAgrsByManageUser(reqBO)));
    }

    @Test
    public void materialKeepsOnlyAgreementsWithItsSkus() {
        QryAgrsByManageUserReqBO reqBO = request(7L);
        // M1 keeps agreements 2 and 3, and recordsTotal 2 shows that the filter applies before
        // counting, not only to the page.
        reqBO.setMaterialId("M1");
        RspPageBO<QryAgrsByManageUserRspBO> rsp = service.qryAgrsByManageUser(reqBO);
        assertEquals(Arrays.asList(2L, 3L), agreementIds(rsp));
        assertEquals(2, rsp.getRecordsTotal());
        // A material that matches nothing still gives an empty, non-null row list and a total of
        // zero.
        reqBO.setMaterialId("M3");
        rsp = service.qryAgrsByManageUser(reqBO);
        assertEquals(0, rsp.getRows().size());
        assertEquals(0, rsp.getRecordsTotal());
    }

    @Test
    public void failsWithoutUserOrForAnUnknownUser() {
        // assertThrows returns the exception, so its code can be checked: a null user fails
        // parameter validation, while user 99, taken as unknown, fails with the service-error
        // code.
        assertEquals("RSP_CODE_PARA_NOT_NULL",
                assertThrows(BusinessException.class, () -> service.qryAgrsByManageUser(request(null))).getMsgCode());
        assertEquals("RSP_CODE_BUSI_SERVICE_ERROR",
                assertThrows(BusinessException.class, () -> service.qryAgrsByManageUser(request(99L))).getMsgCode());
    }
}
