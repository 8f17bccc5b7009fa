/*
 * Sends a student's state for the current training course through Requests.dealCourseTrain, with
 * the same arguments and id source as DealCourseTrainHardWareRequest.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class DealCourseTrainRequest extends SubHttpConfiguration {
    String sessionid;
    int userid;
    int course_training_id;
    int student_userid;
    int state;

    public DealCourseTrainRequest(RxAppCompatActivity context, HttpCallback callback, int student_userid, int state) {
        super(context, callback);
        // The training course id comes from getSecondCourseId, not getCourseId, and is captured
        // once, so the request keeps the id current when it was built.
        this.course_training_id = SPU.getSecondCourseId(context);
        this.student_userid = student_userid;
        this.state = state;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(Requests.class).dealCourseTrain(course_training_id, student_userid, state);
    }
}
