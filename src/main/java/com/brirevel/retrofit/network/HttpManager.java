/*
 * Runs every HTTP call for the three servers through one private request method. Each call builds
 * a new OkHttp client and Retrofit for the chosen base URL. The interceptor adds the session token
 * and user id headers. The request config supplies the observable, which then gets network
 * retries, a result mapping, IO-thread execution and main-thread delivery. Results go to
 * ProgressSubscriber, bound to the activity's lifecycle when the activity is still reachable.
 */
package com.brirevel.retrofit.network;

import android.os.Handler;
import android.os.Looper;

import com.brirevel.retrofit.network.sub.CommonMap;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 发起HTTP请求：mBaseUrl 为课程服务器，mBaseUrl_2 为GPRS服务器，mBaseUrl_3 为配置服务器
 */
public class HttpManager {
    /**
     * 登录后服务器给的会话id，以此请求头带上（与 getSignTrainList 的同名参数一致）
     */
    public static final String TOKEN_HEADER = "JEECMS-Auth-Token";
    /**
     * Sent on every request; the GPRS and config servers get 0.
     */
    public static final String USER_ID_HEADER = "userId";

    /**
     * Lazily created by getManager and shared by all callers.
     */
    private static HttpManager sManager;

    public static HttpManager getManager() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check stops two threads from both creating an instance.
        if (sManager == null) {
            synchronized (HttpManager.class) {
                if (sManager == null) {
                    sManager = new HttpManager();
                }
            }
        }
        return sManager;
    }

    /**
     * 课程服务器请求，结果经 func 处理（如 WebDtoMap 取出 data）后交给回调
     */
    public void doHttpRequest(SubHttpConfiguration config, Func1 func, String sessionId, int userId) {
        request(config, SubHttpConfiguration.mBaseUrl, func, sessionId, userId);
    }

    /**
     * GPRS服务器请求，结果原样返回
     */
    public void doHttpRequest2(SubHttpConfiguration config) {
        // Sends an empty token and user id 0; CommonMap passes the parsed result through.
        request(config, SubHttpConfiguration.mBaseUrl_2, new CommonMap(), "", 0);
    }

    /**
     * 配置服务器请求，结果原样返回
     */
    public void doHttpRequest3(SubHttpConfiguration config) {
        request(config, SubHttpConfiguration.mBaseUrl_3, new CommonMap(), "", 0);
    }

    @SuppressWarnings("unchecked")
    private void request(SubHttpConfiguration config, String baseUrl, Func1 func, String sessionId, int userId) {
        // On a worker thread the same call is reposted to the main looper and this pass returns,
        // so the rest always runs on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // ProgressSubscriber builds a dialog, so requests from worker threads start on the main thread
            new Handler(Looper.getMainLooper()).post(() -> request(config, baseUrl, func, sessionId, userId));
            return;
        }
        // A new client per call applies this request's timeout and headers. A null session becomes
        // an empty header value, because OkHttp rejects null header values.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeOut(), TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header(TOKEN_HEADER, sessionId == null ? "" : sessionId)
                        .header(USER_ID_HEADER, String.valueOf(userId))
                        .build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // retryWhen comes before map, so only network and parse errors are retried. An exception
        // thrown by func, such as a non-200 code, goes straight to the subscriber. Work runs on IO
        // and results arrive on the main thread.
        Observable observable = config.getObservable(retrofit)
                .retryWhen(new RetryWhenNetworkException())
                .map(func)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        RxAppCompatActivity activity = (RxAppCompatActivity) config.getActivityRefrence().get();
        // With the activity gone the request still runs, but without the destroy binding.
        if (activity != null) {
            // 界面销毁后不再回调
            observable = observable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber(config));
    }
}
