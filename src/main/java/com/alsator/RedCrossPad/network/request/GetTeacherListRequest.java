/*
 * Fetches the teacher list for the current course, whose id is read from SPU once when the request
 * is built and then passed alone to getTeacherList.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class GetTeacherListRequest extends SubHttpConfiguration {

    int course_id;

    public GetTeacherListRequest(RxAppCompatActivity activity, HttpCallback callBack) {
        super(activity, callBack);
        // The id is read here rather than in getObservable, so the course active at construction
        // time is the one queried.
        course_id= SPU.getCourseId(activity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(Requests.class).getTeacherList(course_id);
    }

}
