/*
 * Builds the request that resets a device's cycle data to zero on the GPRS server. The serial is
 * lowercased before sending.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests2;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 清零设备的循环数据，与 BlowZeroClearRequest、PressZeroClearRequest 相同，序列号以小写发送
 */
public class CycleZeroClearRequest extends SubHttpConfiguration {
    String serial;

    public CycleZeroClearRequest(RxAppCompatActivity context, HttpCallback callback, String serial) {
        super(context, callback);
        this.serial = serial;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The serial goes first and six "0" values follow. For example, "A1B2" is sent as "a1b2";
        // a null serial throws here.
        return retrofit.create(Requests2.class).cycle(serial.toLowerCase(), "0", "0", "0", "0", "0", "0");
    }
}
