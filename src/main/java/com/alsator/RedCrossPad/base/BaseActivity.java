/*
 * Common base for activities: onCreate loads the server base URL and IP/port from default shared
 * preferences into SubHttpConfiguration, caches the status bar height, removes the title bar and
 * toasts when no network is active. mIsOut follows the lifecycle callbacks. Toasts go through one
 * static Toast shared by all instances, so messages shown within two seconds replace each other's
 * text instead of queuing.
 */
package com.alsator.RedCrossPad.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirevel.retrofit.Tool;
import com.brirevel.retrofit.network.HttpManager;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class BaseActivity extends RxAppCompatActivity {

    private static Toast mToast; //防止点击提示框不停弹出
    private static final int PERMISSION_REQUESTCODE = 100;//普通申请权限
    public final static String IP_PORT = "ip_port";
    public final static String BASE_URL = "base_url";

    public BaseActivity mActivity;

    /**
     * Static, so it is measured by the first activity created and reused afterwards; 0 means not
     * yet measured.
     */
    public static int mStateBarHeight = 0;
    private static ConnectivityManager manager;
    public HttpManager mManager = HttpManager.getManager();
    /**
     * Set true in onPause and onSaveInstanceState, false in onCreate and onResume; starts true
     * before onCreate runs.
     */
    protected boolean mIsOut = true; //记录Activity是否已不在前台

    @SuppressLint("InlinedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsOut = false;
        mActivity = this;
        // The servers' address is a setting: BASE_URL for the course server, IP_PORT for the GPRS
        // and config servers.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // A stored value wins; when a key is absent the current static setting is written back
        // unchanged.
        SubHttpConfiguration.setBaseUrl(settings.getString(BASE_URL, SubHttpConfiguration.mBaseUrl));
        SubHttpConfiguration.setIpPort(settings.getString(IP_PORT, SubHttpConfiguration.IpPort));
        if (mStateBarHeight == 0)
            mStateBarHeight = Tool.getStatusBarHeight(mActivity);
        // requestFeature must run before any content view is set, so subclasses have to call
        // super.onCreate before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        checkNet();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsOut = false;

    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsOut = true;

    }

    /**
     * 隐藏底部虚拟按键
     */
    protected void hideBottomUIMenu() {
        // API 12 to 18 hide only the navigation bar; API 19 and up also hide the status bar, and
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            int uiOptions =
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        mIsOut = true;
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * 检查是否连接了网络
     */
    @SuppressLint("MissingPermission")
    private void checkNet() {
        if (manager == null)
            manager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means no connection, and a fixed message is toasted.
        if (info == null)
            showToast("\u5f53\u524d\u65e0\u7f51\u7edc\u8fde\u63a5");
    }

    /**
     * 释放资源
     */
    protected void clearHave() {
        manager = null;
        mToast = null;

    }

    /**
     * toast防重复弹出
     */
    public void showToast(String msg) {
        if (mActivity == null || mActivity.isFinishing()
            || mActivity.isDestroyed()
            || TextUtils.isEmpty(msg))
            return;
        if (mToast == null) {
            mToast = Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT);
            // The text is enlarged through the toast's default view, which must be a LinearLayout
            // whose first child is the TextView.
            LinearLayout linear = (LinearLayout) mToast.getView();
            TextView tv = (TextView) linear.getChildAt(0);
            tv.setTextSize(25);
            // After 2000 ms mToast is cleared so the next call builds a new toast; until then
            // calls only change its text. Example: "a" at 0 ms then "b" at 500 ms show one toast
            // that ends up reading b.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mToast = null;
                }
            }, 2000);
            try {
                mToast.show();
            } catch (Exception e) {

            }
        } else {
            mToast.setText(msg);
        }
    }

    public void clickFinish(View v) {
        mActivity.finish();
    }

    public void clickOperate(View v) {

    }

}
