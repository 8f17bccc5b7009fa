/*
 * Fetches one student's exam state. The course id is read from SPU when the request is built, and
 * the student user id comes from the caller; getObservable hands both to get_student_exam_state.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class GetStudentExamStateRequest extends SubHttpConfiguration {

    String sessionid;
    int course_id;
    int student_userid;

    public GetStudentExamStateRequest(RxAppCompatActivity activity, HttpCallback callBack,int userId) {
        super(activity, callBack);
        sessionid = SPU.getSessionId(activity);
        course_id = SPU.getCourseId(activity);
        student_userid=userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The course id goes first and the caller's user id second, so swapping these two ints
        // would compile but query the wrong record.
        return retrofit.create(Requests.class).get_student_exam_state(course_id, student_userid);
    }
}
