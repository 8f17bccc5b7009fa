/*
 * Reads and writes login state and settings in one private SharedPreferences file. Each getter
 * returns a fixed default when its key was never written. Each setter writes asynchronously with
 * apply. unitId is a plain static field, kept only in memory and never written to the file.
 */
package com.alsator.RedCrossPad.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存在 SharedPreferences 中的登录状态与设置
 */
public class SPU {
    /**
     * File name shared by all keys; renaming it loses every stored value.
     */
    private static final String NAME = "red_cross_pad";

    private static final String LOGIN_STATE = "login_state";
    private static final String SESSION_ID = "session_id";
    private static final String ACCOUNT = "account";
    private static final String USER_ID = "user_id";
    private static final String COURSE_ID = "course_id";
    private static final String SECOND_COURSE_ID = "second_course_id";
    private static final String SIGN_MODE = "sign_mode";
    private static final String VERSION = "version";

    /**
     * 当前考核项的 examUnitid（不持久化）
     */
    public static int unitId;

    /**
     * Looks the preferences up on every call instead of caching them; any Context works.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes every stored key, including the login flag and session id. unitId is untouched
     * because it is not stored in the file.
     */
    public static void clearSP(Context context) {
        sp(context).edit().clear().apply();
    }

    /**
     * false until setLoginState has stored true.
     */
    public static boolean getLoginState(Context context) {
        return sp(context).getBoolean(LOGIN_STATE, false);
    }

    public static void setLoginState(Context context, boolean logined) {
        sp(context).edit().putBoolean(LOGIN_STATE, logined).apply();
    }

    /**
     * Returns an empty string when no session was saved.
     */
    public static String getSessionId(Context context) {
        return sp(context).getString(SESSION_ID, "");
    }

    public static void setSessionId(Context context, String sessionId) {
        sp(context).edit().putString(SESSION_ID, sessionId).apply();
    }

    public static String getAccount(Context context) {
        return sp(context).getString(ACCOUNT, "");
    }

    public static void setAccount(Context context, String account) {
        sp(context).edit().putString(ACCOUNT, account).apply();
    }

    /**
     * Defaults to 0 when unset, the same value HttpManager sends for servers that take no user.
     */
    public static int getUserId(Context context) {
        return sp(context).getInt(USER_ID, 0);
    }

    /**
     * Both course ids default to 0 when unset.
     */
    public static int getCourseId(Context context) {
        return sp(context).getInt(COURSE_ID, 0);
    }

    public static void setCourseId(Context context, int courseId) {
        sp(context).edit().putInt(COURSE_ID, courseId).apply();
    }

    public static int getSecondCourseId(Context context) {
        return sp(context).getInt(SECOND_COURSE_ID, 0);
    }

    public static void setSecondCourseId(Context context, int secondCourseId) {
        sp(context).edit().putInt(SECOND_COURSE_ID, secondCourseId).apply();
    }

    /**
     * 身份证阅读器：1 蓝牙，2 OTG
     */
    public static int getSignMode(Context context) {
        // Defaults to 1, the Bluetooth reader, when no mode was stored.
        return sp(context).getInt(SIGN_MODE, 1);
    }

    public static void setSignMode(Context context, int signMode) {
        sp(context).edit().putInt(SIGN_MODE, signMode).apply();
    }

    /**
     * Empty string until a version has been saved.
     */
    public static String getVersion(Context context) {
        return sp(context).getString(VERSION, "");
    }

    public static void setVersion(Context context, String version) {
        sp(context).edit().putString(VERSION, version).apply();
    }
}
