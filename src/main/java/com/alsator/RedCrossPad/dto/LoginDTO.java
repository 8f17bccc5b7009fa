/*
 * Login reply holding the session id string.
 */
package com.alsator.RedCrossPad.dto;

/**
 * 登录结果，sessionid 用于之后的请求
 */
public class LoginDTO {
    String sessionid;

    public String getSessionid() {
        return sessionid;
    }
}
