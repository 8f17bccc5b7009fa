/*
 * Builds a Requests2 call that sends a device serial with a fixed value list; nothing is sent
 * until getObservable gets a Retrofit instance.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests2;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class BlowZeroClearRequest extends SubHttpConfiguration {
    String serial;
    public BlowZeroClearRequest(RxAppCompatActivity context, HttpCallback callback, String serial) {
        super(context, callback);
        this.serial = serial;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The serial is lowercased first, so a null serial throws here; the second argument is
        // always ten zeros joined by commas.
        return retrofit.create(Requests2.class).mp(serial.toLowerCase(), "0,0,0,0,0,0,0,0,0,0");
    }
}
