package com.cgd.user.userInfo.busi.bo;

import lombok.Data;

/**
 * Stand-in for the user center's request: the user to look up.
 */
@Data
public class SelectUserInfoByUserIdAndCompIdReqBO {
    private Long userId;
}
