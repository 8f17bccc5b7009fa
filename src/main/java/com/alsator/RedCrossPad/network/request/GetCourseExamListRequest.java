/*
 * Asks Requests.getCourseExamList for the exams of the current course, using the course id from
 * SPU.getCourseId and a caller-supplied flag.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class GetCourseExamListRequest extends SubHttpConfiguration {
    String sessionid;
    int course_id;
    int flag;

    public GetCourseExamListRequest(RxAppCompatActivity context,  HttpCallback callback, int flag) {
        super(context, callback);
        sessionid = SPU.getSessionId(context);
        // The course id is read once here, so the request keeps the course that was current when
        // it was built.
        course_id = SPU.getCourseId(context);
        this.flag = flag;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(Requests.class).getCourseExamList(course_id, flag);
    }
}
