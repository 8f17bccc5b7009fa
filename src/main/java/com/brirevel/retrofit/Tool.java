/*
 * Small static helpers: reading the framework status bar height and hex-encoding bytes.
 */
package com.brirevel.retrofit;

import android.app.Activity;

/**
 * 通用工具
 */
public class Tool {

    /**
     * 状态栏高度（像素），取不到时为0
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework has no such dimen, and that gives 0 here.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 字节数组转十六进制字符串，如 {0x0A, -1} 得到 "0AFF"
     */
    public static String byteToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff makes bytes unsigned, so -1 prints "FF" rather than a negative
            // value.
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }
}
