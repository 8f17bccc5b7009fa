/*
 * Sends an all-zero reading set for one device to mp_t on the Requests2 interface. The device is
 * identified by the serial number given at construction.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests2;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class PressZeroClearRequest extends SubHttpConfiguration {

    String serial;

    public PressZeroClearRequest(RxAppCompatActivity activity, HttpCallback callBack, String serialNum) {
        super(activity, callBack);
        serial = serialNum;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The serial is lowercased before sending, and a null serial throws here. The second
        // argument is a fixed string of twelve comma-separated zeros.
        return retrofit.create(Requests2.class).mp_t(serial.toLowerCase(),"0,0,0,0,0,0,0,0,0,0,0,0");
    }

}
