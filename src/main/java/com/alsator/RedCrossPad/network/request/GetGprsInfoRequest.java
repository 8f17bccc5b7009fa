/*
 * Looks up information for a device by user id and device number through Requests2.getGprsInfo;
 * both values come from the caller and none from SPU.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests2;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class GetGprsInfoRequest extends SubHttpConfiguration {
    int userId;
    String deviceNo;

    public GetGprsInfoRequest(RxAppCompatActivity context, HttpCallback callback, int userId, String deviceNo) {
        super(context, callback);
        this.userId = userId;
        this.deviceNo = deviceNo;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {

        // The endpoint is resolved against the base URL of whichever Retrofit instance is passed
        // in.
        return retrofit.create(Requests2.class).getGprsInfo(userId,deviceNo);
    }
}
