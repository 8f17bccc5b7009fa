/*
 * Stand-in for the KLog logging library (not served by any registry): the members this app calls,
 * over android.util.Log.
 */
package com.socks.library;

import android.util.Log;

public class KLog {
    private static final String TAG = "KLog";
    private static boolean sShowLog = true;

    public static void init(boolean showLog) {
        sShowLog = showLog;
    }

    public static void d(String msg) {
        if (sShowLog) Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (sShowLog) Log.e(TAG, msg);
    }
}
