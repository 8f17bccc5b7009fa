/*
 * Fetches the student list for the current course through Requests.getStudentList, sending the
 * course id from SPU.getCourseId with a caller-given end time string.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class GetSignListRequest extends SubHttpConfiguration {
    int course_id;
    String endTime;

    public GetSignListRequest(RxAppCompatActivity context, HttpCallback callback, String endTime) {
        super(context, callback);
        this.course_id = SPU.getCourseId(context);
        // endTime is passed as given, with no parsing or format check, so its format must match
        // what the endpoint expects.
        this.endTime = endTime;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(Requests.class).getStudentList(course_id, endTime);
    }
}
