/*
 * Static helpers for hiding system bars, converting between serial, MAC and bytes, sizing views in
 * dp, and saving or encoding bitmaps.
 */
package com.alsator.RedCrossPad.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.brirevel.retrofit.Tool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 工具方法
 */
public class Utils {

    /**
     * 隐藏系统状态栏与导航栏，需要root，非root设备上什么也不做
     */
    public static void closeBar() {
        // Returns early unless an su binary exists at one of the two usual paths.
        if (!new File("/system/bin/su").exists() && !new File("/system/xbin/su").exists()) {
            return;
        }
        try {
            // Runs the command through su; an IOException is only printed, and the process result
            // is not checked.
            Runtime.getRuntime().exec(new String[]{"su", "-c", "service call activity 42 s16 com.android.systemui"});
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws NameNotFoundException if the package lookup fails.
     */
    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    public static String byteToHexString(byte[] bytes) {
        return Tool.byteToHexString(bytes);
    }

    /**
     * 设备序列号的后12位即MAC，如 "a1b2c3d4e5f6" 得到 "A1:B2:C3:D4:E5:F6"
     */
    public static String serialToMac(String serial) {
        // Takes the last 12 characters and uppercases them. A serial shorter than 12 is used
        // whole, so "abc" becomes "AB:C".
        String hex = serial.substring(Math.max(0, serial.length() - 12)).toUpperCase();
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            // A colon goes before every pair except the first; an odd final character stands
            // alone.
            if (i > 0) mac.append(':');
            mac.append(hex, i, Math.min(i + 2, hex.length()));
        }
        return mac.toString();
    }

    /**
     * "A1:B2:C3:D4:E5:F6" 得到六个字节
     */
    public static byte[] mac2Bytes(String mac) {
        String[] parts = mac.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Each part is parsed as hex and narrowed to a byte, so "FF" becomes -1. A part that
            // is not hex throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }

    /**
     * 容器布局高度（dp）与最大值之比，即每单位数值对应的dp
     */
    public static float getPressViewRatio(Context context, View view, int max) {
        // Converts the layout height from px to dp, then divides by max. With 600 px, density 2
        // and max 60, each unit is 5 dp. This needs a fixed pixel height in the layout params.
        return view.getLayoutParams().height / context.getResources().getDisplayMetrics().density / max;
    }

    /**
     * 以dp设置控件高度
     */
    public static void setViewHeight(Context context, View view, float heightDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Converts dp to px and truncates, so 5.7 dp at density 2 becomes 11 px.
        params.height = (int) (heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(params);
    }

    /**
     * 把图片压缩为JPEG存入缓存目录，返回该文件
     */
    public static File compressImage(Context context, Bitmap bitmap) {
        // The file name comes from the current time in milliseconds, so two calls in the same
        // millisecond write to the same file.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            // On a write error the exception is printed and the file is still returned, possibly
            // empty or partial.
            e.printStackTrace();
        }
        return file;
    }

    public static String Bitmap2Base64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes as lossless PNG, and NO_WRAP keeps the Base64 output on one line.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
