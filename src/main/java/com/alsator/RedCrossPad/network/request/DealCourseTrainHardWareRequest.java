/*
 * Sends a student's state for the current training course through
 * Requests.dealCourseTrainHardWare; the training course id is read from SPU.getSecondCourseId at
 * construction, not passed in.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class DealCourseTrainHardWareRequest extends SubHttpConfiguration {
    int course_training_id;
    int student_userid;
    int state;

    public DealCourseTrainHardWareRequest(RxAppCompatActivity context, HttpCallback callback, int student_userid, int state) {
        super(context, callback);
        // Reading the id here fixes it for this object's lifetime, so a later change to the value
        // behind SPU is not seen by an already built request.
        this.course_training_id = SPU.getSecondCourseId(context);
        this.student_userid = student_userid;
        this.state = state;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(Requests.class).dealCourseTrainHardWare(course_training_id, student_userid, state);
    }
}
