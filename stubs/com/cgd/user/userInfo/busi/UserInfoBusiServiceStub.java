package com.cgd.user.userInfo.busi;

import com.cgd.user.userInfo.busi.bo.SelectUserInfoByUserIdAndCompIdReqBO;
import com.cgd.user.userInfo.busi.bo.SelectUserInfoByUserIdAndCompIdRspBO;
import com.cgd.user.userInfo.busi.bo.SelectUserInfoByUserIdReqBO;
import com.cgd.user.userInfo.busi.bo.SelectUserInfoByUserIdRspBO;
import org.springframework.jdbc.core.JdbcTemplate;

import javax.sql.DataSource;
import java.util.List;

/**
 * Stand-in for the user center: reads a user's company from the table user_info.
 */
public class UserInfoBusiServiceStub implements SelectUserInfoByUserIdBusiService, SelectUserInfoByUserIdAndCompIdBusiService {

    private JdbcTemplate jdbcTemplate;

    public void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    @Override
    public SelectUserInfoByUserIdRspBO selectUserInfoByUserId(SelectUserInfoByUserIdReqBO reqBO) {
        SelectUserInfoByUserIdRspBO rspBO = new SelectUserInfoByUserIdRspBO();
        rspBO.setCompId(findCompId(reqBO.getUserId()));
        rspBO.setRespCode(rspBO.getCompId() == null ? "8888" : "0000");
        return rspBO;
    }

    @Override
    public SelectUserInfoByUserIdAndCompIdRspBO selectUserInfoByUserIdAndCompId(SelectUserInfoByUserIdAndCompIdReqBO reqBO) {
        SelectUserInfoByUserIdAndCompIdRspBO rspBO = new SelectUserInfoByUserIdAndCompIdRspBO();
        rspBO.setCompId(findCompId(reqBO.getUserId()));
        rspBO.setRespCode(rspBO.getCompId() == null ? "8888" : "0000");
        return rspBO;
    }

    private Long findCompId(Long userId) {
        List<Long> compIds = jdbcTemplate.queryForList("SELECT comp_id FROM user_info WHERE user_id = ?", Long.class, userId);
        return compIds.isEmpty() ? null : compIds.get(0);
    }
}
