/*
 * Reports one student's score for an exam unit, combining the course id from SPU.getCourseId and
 * the training course id from SPU.getSecondCourseId into an examDTO sent through
 * Requests.dealStudentExam.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.examDTO;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class DealStudentExamRequest extends SubHttpConfiguration {
    int course_id;
    int course_training_id;
    int student_userid;
    float point;
    int examUnitid;

    public DealStudentExamRequest(RxAppCompatActivity context,  HttpCallback callback, int student_userid, float point, int examUnitid) {
        super(context, callback);
        this.course_id = SPU.getCourseId(context);
        this.course_training_id = SPU.getSecondCourseId(context);
        this.student_userid = student_userid;
        this.point = point;
        this.examUnitid = examUnitid;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The examDTO takes course_training_id after point and before examUnitid, unlike this
        // constructor, so the positions must be matched by hand.
        return retrofit.create(Requests.class).dealStudentExam(new examDTO(course_id, student_userid, point, course_training_id, examUnitid));
    }
}
