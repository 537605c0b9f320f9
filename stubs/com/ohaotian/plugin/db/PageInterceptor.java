package com.ohaotian.plugin.db;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.SystemMetaObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

/**
 * Stand-in for the db library's paging plugin: a query whose parameters hold a Page records its
 * row and page counts there and returns only the rows of that page.
 */
@Intercepts(@Signature(type = StatementHandler.class, method = "prepare", args = {Connection.class, Integer.class}))
public class PageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        StatementHandler handler = (StatementHandler) invocation.getTarget();
        BoundSql boundSql = handler.getBoundSql();
        Page<?> page = null;
        if (boundSql.getParameterObject() instanceof Map) {
            for (Object value : ((Map<?, ?>) boundSql.getParameterObject()).values()) {
                if (value instanceof Page) {
                    page = (Page<?>) value;
                }
            }
        }
        if (page == null) {
            return invocation.proceed();
        }
        Connection connection = (Connection) invocation.getArgs()[0];
        try (PreparedStatement count = connection.prepareStatement("SELECT COUNT(*) FROM (" + boundSql.getSql() + ") t")) {
            handler.getParameterHandler().setParameters(count);
            try (ResultSet rs = count.executeQuery()) {
                rs.next();
                page.setTotalCount(rs.getInt(1));
            }
        }
        page.setTotalPages((page.getTotalCount() + page.getPageSize() - 1) / page.getPageSize());
        int offset = (page.getPageNo() - 1) * page.getPageSize();
        SystemMetaObject.forObject(handler).setValue("delegate.boundSql.sql",
                boundSql.getSql() + " LIMIT " + offset + ", " + page.getPageSize());
        return invocation.proceed();
    }
}
