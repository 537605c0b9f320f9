/*
 * Integration tests for the change-request list that seed the database from data.sql once and call
 * the bean by name, checking paging, the join of each change with its agreement, the operate-time
 * window, a user with no changes and a missing user.
 */
package com.gd.commodity.busi.impl;

import com.gd.commodity.busi.QryChangeApplyAgrListByManagerService;
import com.gd.commodity.busi.bo.agreement.QryChangeApplyAgrListByManagerReqBO;
import com.gd.commodity.busi.bo.agreement.QryChangeApplyAgrListByManagerRspBO;
import com.ohaotian.plugin.base.bo.RspPageBO;
import com.ohaotian.plugin.base.exception.BusinessException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

import javax.sql.DataSource;
import java.sql.Timestamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

public class QryChangeApplyAgrListByManagerServiceImplTest {

    /**
     * Shared by every test and set once in setUp.
     */
    private static QryChangeApplyAgrListByManagerService service;

    @BeforeClass
    public static void setUp() {
        // The context must exist before the script runs against its DataSource, and the script
        // must run before the first query.
        ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
        new ResourceDatabasePopulator(new ClassPathResource("data.sql")).execute(context.getBean(DataSource.class));
        service = context.getBean("qryChangeApplyAgrListByManagerService", QryChangeApplyAgrListByManagerService.class);
    }

    /**
     * Sets only the user; source and time window stay null and paging stays page 1 of 10.
     */
    private static QryChangeApplyAgrListByManagerReqBO request(Long userId) {
        QryChangeApplyAgrListByManagerReqBO reqBO = new QryChangeApplyAgrListByManagerReqBO();
        reqBO.setUserId(userId);
        return reqBO;
    }

    @Test
    public void returnsThePageOfChangesJoinedWithTheirAgreements() {
        QryChangeApplyAgrListByManagerReqBO reqBO = request(7L);
        // Three changes at two per page give two pages, and this first page holds two rows.
        reqBO.setPageSize(2);
        RspPageBO<QryChangeApplyAgrListByManagerRspBO> rsp = service.qryChangeApplyAgrListByManager(reqBO);
        assertEquals(3, rsp.getRecordsTotal());
        assertEquals(2, rsp.getTotal());
        assertEquals(2, rsp.getRows().size());
        // The second row of page 1 is change 2, joined with agreement 3, so it shows that the
        // fields come from both tables.
        QryChangeApplyAgrListByManagerRspBO row = rsp.getRows().get(1);
        assertEquals(Long.valueOf(2), row.getChangeId());
        assertEquals(Long.valueOf(3), row.getAgreementId());
        // Compares milliseconds because Timestamp.equals returns false for a plain Date, and the
        // field may hold either.
        assertEquals(Timestamp.valueOf("2026-12-05 10:00:00").getTime(), row.getOperateTime().getTime());
        assertEquals("PLA-3", row.getPlaAgreementCode());
        assertEquals("钢材协议", row.getAgreementName());
        // Integer.valueOf because the field is an Integer; a plain int would make
        // assertEquals(long, long) compare values and hide the type.
        assertEquals(Integer.valueOf(3), row.getAgreementStatus());
        assertEquals("丙公司", row.getVendorName());
    }

    @Test
    public void keepsOnlyChangesInsideTheOperateTimeWindow() {
        QryChangeApplyAgrListByManagerReqBO reqBO = request(7L);
        // The window from December 3 to December 7 keeps only change 2, dated December 5, so both
        // the row list and recordsTotal shrink to 1.
        reqBO.setOperateStartTime(Timestamp.valueOf("2026-12-03 00:00:00"));
        reqBO.setOperateEndTime(Timestamp.valueOf("2026-12-07 00:00:00"));
        RspPageBO<QryChangeApplyAgrListByManagerRspBO> rsp = service.qryChangeApplyAgrListByManager(reqBO);
        assertEquals(1, rsp.getRows().size());
        assertEquals(Long.valueOf(2), rsp.getRows().get(0).getChangeId());
        assertEquals(1, rsp.getRecordsTotal());
    }

    @Test
    public void userWithoutChangesGetsNoRows() {
        // Here a user with no changes gets null rows rather than an empty list, and recordsTotal
        // keeps its int default of 0.
        RspPageBO<QryChangeApplyAgrListByManagerRspBO> rsp = service.qryChangeApplyAgrListByManager(request(8L));
        assertNull(rsp.getRows());
        assertEquals(0, rsp.getRecordsTotal());
    }

    @Test
    public void failsWithoutUser() {
        // A missing user is rejected with the parameter code before any query runs.
        assertEquals("RSP_CODE_PARA_NOT_NULL",
                assertThrows(BusinessException.class, () -> service.qryChangeApplyAgrListByManager(request(null))).getMsgCode());
    }
}
