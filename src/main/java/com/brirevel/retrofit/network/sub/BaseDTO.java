/*
 * Common response fields sent by the server: a state code and a message, both readable only
 * through getters.
 */
package com.brirevel.retrofit.network.sub;

import java.io.Serializable;

/**
 * <p/>
 * 服务器通信基础实体
 */
public class BaseDTO implements Serializable {
    private int stateCode;   //服务器返回状态码（错误码）
    private String msg;   //服务器返回信息提示

    public int getStateCode() {
        return stateCode;
    }

    public String getMsg() {
        return msg;
    }
}
