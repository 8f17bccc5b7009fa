/*
 * Builds the request that sends a device serial to the config server. The reply is parsed into a
 * binding result.
 */
package com.alsator.RedCrossPad.network.request3;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests3;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 向配置服务器核对设备序列号是否可以连接
 */
public class BindingRequest extends SubHttpConfiguration {
    String serial;

    public BindingRequest(RxAppCompatActivity activity, HttpCallback callback, String serial) {
        super(activity, callback);
        this.serial = serial;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The serial is passed unchanged, with no lowercasing, unlike the zero-clear requests.
        return retrofit.create(Requests3.class).binding(serial);
    }
}
