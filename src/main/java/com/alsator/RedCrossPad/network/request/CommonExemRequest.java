/*
 * Holds one student's exam result for a course and, once given a Retrofit instance, sends it
 * through Requests.common_exam wrapped in a CommonExamDTO.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.CommonExamDTO;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class CommonExemRequest extends SubHttpConfiguration {
    private int course_id;
    private int student_userid;
    private double point;
    private String sknr;
    private String signName;

    public CommonExemRequest(RxAppCompatActivity context, HttpCallback callback, int course_id, int student_userid, double point, String sknr, String signName) {
        super(context, callback);
        this.course_id = course_id;
        this.student_userid = student_userid;
        this.point = point;
        this.sknr = sknr;
        this.signName = signName;
    }



    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The DTO constructor takes sknr before point, an order different from this class's
        // constructor, so both lists must be kept aligned when fields change.
        return retrofit.create(Requests.class).common_exam(new CommonExamDTO(course_id, student_userid, sknr,point,signName));
    }
}
