package com.cgd.user.userInfo.busi;

import com.cgd.user.userInfo.busi.bo.SelectUserInfoByUserIdAndCompIdReqBO;
import com.cgd.user.userInfo.busi.bo.SelectUserInfoByUserIdAndCompIdRspBO;

/**
 * Stand-in for the user center's lookup of the supplier a user belongs to.
 */
public interface SelectUserInfoByUserIdAndCompIdBusiService {
    SelectUserInfoByUserIdAndCompIdRspBO selectUserInfoByUserIdAndCompId(SelectUserInfoByUserIdAndCompIdReqBO reqBO);
}
