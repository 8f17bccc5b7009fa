/*
 * Carries an ID number and a name to Requests.commonSign once getObservable receives a Retrofit
 * instance; nothing is read from SPU.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class CommonSignRequest extends SubHttpConfiguration {
    private String id_number;
    private String name;

    public CommonSignRequest(RxAppCompatActivity context, HttpCallback callback, String id_number, String name) {
        super(context, callback);
        this.id_number = id_number;
        this.name = name;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Both values go through unchanged, and a new Requests proxy is created on every call.
        return retrofit.create(Requests.class).commonSign(id_number, name);
    }
}
