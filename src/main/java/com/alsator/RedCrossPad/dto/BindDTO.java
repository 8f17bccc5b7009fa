/*
 * Device-serial check reply. getData returns null when the reply carries no data object.
 */
package com.alsator.RedCrossPad.dto;

import com.brirevel.retrofit.network.sub.BaseDTO;

/**
 * 设备序列号校验结果，resultStr 为 true 时可以连接
 */
public class BindDTO extends BaseDTO {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        boolean resultStr;

        public boolean isResultStr() {
            return resultStr;
        }
    }
}
