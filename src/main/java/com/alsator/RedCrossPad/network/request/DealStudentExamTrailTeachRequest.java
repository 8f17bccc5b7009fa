/*
 * Sends one student's record of six item strings, an integer score, a state flag and a signature
 * as a TrainTeachDTO through Requests.deal_student_exam_trail_teach, with the course id read from
 * SPU.getCourseId.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.TrainTeachDTO;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class DealStudentExamTrailTeachRequest extends SubHttpConfiguration {
    int course_id;
    int student_userid;
    String p1;
    String p2;
    String p3;
    String p4;
    String p5;
    String p6;
    int point;
    int state;
    String sign_name;

    /**
     * Unlike the table requests, this constructor takes no key_project value, and none is passed
     * on to the DTO.
     */
    public DealStudentExamTrailTeachRequest(RxAppCompatActivity context,  HttpCallback callback,
                                            int student_userid, String p1, String p2, String p3, String p4, String p5, String p6,
                                            int point, int state, String sign_name) {
        super(context, callback);
        this.course_id = SPU.getCourseId(context);
        this.student_userid = student_userid;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;

        this.point = point;
        this.state = state;
        this.sign_name = sign_name;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        TrainTeachDTO dto;
        // state becomes true only when it equals 1, and the constant after sign_name is 2 here,
        // where the table requests pass 0.
        return retrofit.create(Requests.class).deal_student_exam_trail_teach(dto=new TrainTeachDTO(course_id, student_userid, point,state == 1,sign_name,2,
                p1,p2,p3,p4,p5,p6));
    }
}
