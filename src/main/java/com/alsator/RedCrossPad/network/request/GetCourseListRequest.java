/*
 * Fetches the course list through Requests.getCourseList, which takes no arguments; the call is
 * built only when getObservable receives a Retrofit instance.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class GetCourseListRequest extends SubHttpConfiguration {
    String token;

    public GetCourseListRequest(RxAppCompatActivity context, HttpCallback callback) {
        super(context, callback);
        this.token = SPU.getSessionId(context);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A fresh Requests proxy is created each time getObservable is called.
        return retrofit.create(Requests.class).getCourseList();
    }
}
