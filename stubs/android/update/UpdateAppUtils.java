/*
 * Stand-in for the UpdateAppUtils library (not served by any registry): update() shows that an
 * update is due and downloads nothing; deleteInstalledApk removes a downloaded package, of which
 * this stand-in makes none.
 */
package update;

import android.app.ActivityThread;
import android.app.Application;
import android.widget.Toast;

import java.io.File;

import model.UpdateConfig;

public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static final String APK_NAME = "update.apk";
    private String apkUrl;
    private UpdateConfig config = new UpdateConfig();

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        this.config = config;
        return this;
    }

    public void update() {
        Application app = ActivityThread.currentApplication();
        Toast.makeText(app, (config.isForce() ? "发现新版本，请更新：" : "发现新版本：") + apkUrl, Toast.LENGTH_LONG).show();
    }

    public void deleteInstalledApk() {
        Application app = ActivityThread.currentApplication();
        File apk = new File(app.getExternalCacheDir(), APK_NAME);
        if (apk.exists()) {
            apk.delete();
        }
    }
}
