/*
 * Fetches training entries for the current course through Requests.getCourseTrainList, passing the
 * course id from SPU.getCourseId and a caller-supplied flag.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class GetCourseTrainRequest extends SubHttpConfiguration {

    int course_id;
    int flag;

    public GetCourseTrainRequest(RxAppCompatActivity context, HttpCallback callback, int flag) {
        super(context, callback);
        // This uses getCourseId, not getSecondCourseId as the training requests that send results
        // do, and the value is fixed at construction.
        this.course_id = SPU.getCourseId(context);
        this.flag = flag;
    }
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(Requests.class).getCourseTrainList(course_id, flag);
    }
}
