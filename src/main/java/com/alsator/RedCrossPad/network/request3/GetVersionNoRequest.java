/*
 * Builds a request with no parameters that asks the config server for the current version number
 * and package path.
 */
package com.alsator.RedCrossPad.network.request3;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests3;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 向配置服务器取当前版本号与安装包路径
 */
public class GetVersionNoRequest extends SubHttpConfiguration {

    public GetVersionNoRequest(RxAppCompatActivity activity, HttpCallback callback) {
        super(activity, callback);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // No state is needed, so each instance only carries the activity and callback.
        return retrofit.create(Requests3.class).getVersionNo();
    }
}
