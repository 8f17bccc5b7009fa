/*
 * Fetches a student exam list. The constructor reads the current course id and the second course
 * id from SPU and takes the exam unit id from the caller, and getObservable passes all three, in
 * that order, to getStudentExamList.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class GetStudentExamRequest extends SubHttpConfiguration {

    String sessionid;
    int course_id;
    int course_training_id;
    int examUnitid;

    public GetStudentExamRequest(RxAppCompatActivity activity, HttpCallback callBack,int unitId) {
        super(activity, callBack);
        sessionid = SPU.getSessionId(activity);
        course_id = SPU.getCourseId(activity);
        course_training_id=SPU.getSecondCourseId(activity);
        examUnitid=unitId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A new Retrofit proxy is created on each call, but the ids were copied into fields at
        // construction, so later SPU changes do not alter this request.
        return retrofit.create(Requests.class).getStudentExamList(course_id, course_training_id, examUnitid);
    }
}
