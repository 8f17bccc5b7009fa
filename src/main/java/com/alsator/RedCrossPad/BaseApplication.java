/*
 * Sets up app-wide services when the process starts: multidex, the Bugly crash reporter, debug
 * logging of every activity lifecycle step, and the shared QR scanner settings. Two raw resources
 * are copied on a background thread into a wltlib folder under the external cache directory. Each
 * file is copied only if it is missing, so later starts skip the copy. The QR configuration is
 * built once and handed to the QrManager singleton, which later startScan calls use.
 */
package com.alsator.RedCrossPad;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Loads the secondary dex files so that classes outside the main dex can be found on
        // platforms without native multidex support.
        MultiDex.install(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Each callback only logs the activity's simple class name with the step name, giving a
        // trace of screen changes; nothing else is tracked.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                KLog.d(activity.getClass().getSimpleName() + "    onActivityCreated");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                KLog.d(activity.getClass().getSimpleName() + "    onActivityStarted");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                KLog.d(activity.getClass().getSimpleName() + "    onActivityResumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                KLog.d(activity.getClass().getSimpleName() + "    onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                KLog.d(activity.getClass().getSimpleName() + "    onActivityStopped");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                KLog.d(activity.getClass().getSimpleName() + "    onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                KLog.d(activity.getClass().getSimpleName() + "    onActivityDestroyed");
            }
        });
        // 将raw中的库文件拷贝到外部缓存目录
        new Thread(() -> {
            // The copy reads and writes files, so it runs off the main thread. Both files go into
            // the same folder, and the success log line follows even when a copy failed, because
            // copyfile catches its own errors.
            copyfile(getExternalCacheDir().getAbsolutePath() + "/wltlib", "base.dat", R.raw.base);
            copyfile(getExternalCacheDir().getAbsolutePath() + "/wltlib", "license.lic", R.raw.license);
            KLog.d("文件拷贝成功");
        }).start();

        // This one configuration applies to every later startScan call, such as the one in
        // BleStudyActivity, so changing it changes all QR scans.
        QrConfig qrConfig = new QrConfig.Builder()
                .setDesText("请扫描二维码")//扫描框下的字
                .setShowDes(true)//是否显示扫描框下面文字
                .setShowLight(false)//显示手电筒按钮
                .setShowTitle(true)//显示Title
                .setTitleText("扫一扫")//Title内容
                .setTitleBackgroudColor(Color.WHITE)//Title颜色
                .setBackImageRes(R.mipmap.fanhui2)//Title返回箭头图标
                .setTitleTextColor(Color.parseColor("#101010"))//title字体颜色
                .setShowAlbum(false)//是否显示相册
                .setCornerColor(getResources().getColor(R.color.corner_color))//设置扫描框颜色
                .setLineColor(getResources().getColor(R.color.laser_color))//设置扫描线颜色
                .setLineSpeed(2000)//设置扫描线速度
                .setScanLineStyle(3)//设置扫描线样式
                .setScanType(1)//设置扫码类型
                .setScanViewType(1)//设置扫描框类型
                .setCustombarcodeformat(25)
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setIsOnlyCenter(false)//是否只识别框中内容
                .setShowZoom(false)//是否显示缩放按钮
                .setAutoZoom(false)//自动缩放
                .setDoubleEngine(true)//双引擎识别
                .setLooperScan(false)//连扫
                .setAutoLight(false)//自动开关灯
                .setShowVibrator(false)
                .create();
        QrManager.getInstance().init(qrConfig);
    }

    /**
     * Copies raw resource id to path/fname, creating any missing folders first, and keeps an
     * existing target as it is. Example: a path ending in wltlib with fname base.dat writes
     * wltlib/base.dat once, and later calls return early.
     */
    private void copyfile(String path, String fname, int id) {
        String targetPath = path + "/" + fname;
        try {
            File dirfile = new File(path);
            if (!dirfile.exists()) {
                dirfile.mkdirs();
            }

            File targetFile = new File(targetPath);
            if (!targetFile.exists()) {
                // Both streams are closed however the copy ends.
                try (InputStream is = this.getResources().openRawResource(id);
                     FileOutputStream fos = new FileOutputStream(targetFile)) {
                    byte[] buf = new byte[1024];
                    int len = 0;
                    // read returns -1 at the end of the stream, which ends the loop. Each pass
                    // writes only the len bytes actually read, so a final chunk of, say, 300 bytes
                    // is not padded to 1024.
                    while ((len = is.read(buf)) > 0) {
                        fos.write(buf, 0, len);
                    }
                }

            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A copy cut short is removed, so the next start copies the file again.
            new File(targetPath).delete();
        }

    }
}
