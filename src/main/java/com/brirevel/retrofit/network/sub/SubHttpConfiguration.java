/*
 * Per-request settings for the HTTP layer. A subclass supplies the Observable for the call from a
 * Retrofit instance, while this base class holds the activity, result callback, timeout, progress
 * dialog flags and cache settings. The base URLs, IpPort and userId are static, so every
 * configuration in the process shares them. A change made through setBaseUrl or setIpPort affects
 * all later requests.
 */
package com.brirevel.retrofit.network.sub;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.lang.ref.SoftReference;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * <p/>
 * 订阅配置（http请求配置）
 */
public abstract class SubHttpConfiguration<T> {

    public static String mBaseUrl = "http://dev-tunnel.example";
    public static String mBaseUrl_2 = "http://open-api.example/";
    public static String mBaseUrl_3 = "http://config-server.example/AppConfig/";
    public static String IpPort = "";

    public static int userId = 0;


    /**
     * The garbage collector can clear a soft reference under memory pressure, so get() may return
     * null.
     */
    private SoftReference<RxAppCompatActivity> mActivityRefrence; //防止内存泄漏
    private int mConnectTimeOut = 60; //连接超时时间（秒）

    private HttpCallback mCallback;  //结果回调

    private boolean mShowDialog = true; //是否显示dialog等待
    private boolean mDialogCancelAble = true; //dialog是否可取消

    private boolean mCacheOrnot = false;
    private String mCacheMethod; //缓存方式
    private int mCacheTimeInNetwork = 60;    //网络正常的情况下缓存时间（秒）（网络根据协议来的）
    /**
     * 60 * 60 * 24 * 30 = 2592000 seconds, which is 30 days.
     */
    private int mCacheTimeNoNetwork = 60 * 60 * 24 * 30; //网络中无网络

    /**
     * 需要子类实现的方法，保证连接将行为不动，将处理通用请求方法得到的Observable放到不同的情况下处理。
     *
     * @return
     */
    public abstract Observable getObservable(Retrofit retrofit);

    /**
     * Only the activity and callback are set here; every other setting keeps its default until a
     * setter changes it.
     */
    public SubHttpConfiguration(RxAppCompatActivity activity, HttpCallback httpCallback) {
        mActivityRefrence = new SoftReference<RxAppCompatActivity>(activity);
        mCallback = httpCallback;
    }

    public SoftReference<RxAppCompatActivity> getActivityRefrence() {
        return mActivityRefrence;
    }

    public HttpCallback getCallback() {
        return mCallback;
    }

    public int getConnectTimeOut() {
        return mConnectTimeOut;
    }

    public void setConnectTimeOut(int connectTimeOut) {
        mConnectTimeOut = connectTimeOut;
    }

    public boolean isShowDialog() {
        return mShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        mShowDialog = showDialog;
    }

    public boolean isDialogCancelAble() {
        return mDialogCancelAble;
    }

    public void setDialogCancelAble(boolean dialogCancelAble) {
        mDialogCancelAble = dialogCancelAble;
    }

    public static void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public boolean isCacheOrnot() {
        return mCacheOrnot;
    }

    public void setCacheOrnot(boolean cacheOrnot) {
        mCacheOrnot = cacheOrnot;
    }

    public String getCacheMethod() {
        return mCacheMethod;
    }

    public void setCacheMethod(String cacheMethod) {
        mCacheMethod = cacheMethod;
    }

    public int getCacheTimeInNetwork() {
        return mCacheTimeInNetwork;
    }

    public void setCacheTimeInNetwork(int cacheTimeInNetwork) {
        mCacheTimeInNetwork = cacheTimeInNetwork;
    }

    public int getCacheTimeNoNetwork() {
        return mCacheTimeNoNetwork;
    }

    public void setCacheTimeNoNetwork(int cacheTimeNoNetwork) {
        mCacheTimeNoNetwork = cacheTimeNoNetwork;
    }

    /**
     * Empty input stores an empty IpPort and leaves the URLs as they are, while null throws a
     * NullPointerException at isEmpty. The argument becomes the regex replacement text, where "$"
     * and "\" have special meaning.
     */
    public static void setIpPort(String ipPort) {
        IpPort = ipPort;
        // A set address points the GPRS and config servers at that host and port.
        if (!ipPort.isEmpty()) {
            mBaseUrl_2 = mBaseUrl_2.replaceFirst("//[^/]+/", "//" + ipPort + "/");
            mBaseUrl_3 = mBaseUrl_3.replaceFirst("//[^/]+/", "//" + ipPort + "/");
        }
    }
}
