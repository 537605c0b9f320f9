package com.cgd.user.userInfo.busi.bo;

import lombok.Data;

/**
 * Stand-in for the user center's answer: "0000" and the user's company, or another code.
 */
@Data
public class SelectUserInfoByUserIdRspBO {
    private String respCode;
    private Long compId;
}
