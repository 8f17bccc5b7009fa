/*
 * Multidex-enabled Application whose onCreate turns on KLog logging once per process via
 * KLog.init(true).
 */
package com.alsator.RedCrossPad.base;

import android.support.multidex.MultiDexApplication;

import com.socks.library.KLog;

public class MainApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化KLog
        KLog.init(true);
    }
}
