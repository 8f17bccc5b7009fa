/*
 * Sends one student's table-one exam record, eleven item strings in two groups plus score, flags
 * and signature, as a Csjhdto through Requests.deal_student_exam_csjh1. The course id is fixed
 * from SPU.getCourseId at construction.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.Csjhdto;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class DealStudentExamTable1Request extends SubHttpConfiguration {
    int course_id;
    int student_userid;
    String p1_1;
    String p1_2;
    String p1_3;
    String p1_4;
    String p2_1;
    String p2_2;
    String P2_3;
    String P2_4;
    String P2_5;
    String P2_6;
    String P2_7;
    int key_project;
    double point;
    int state;
    String sign_name;

    public DealStudentExamTable1Request(RxAppCompatActivity context, HttpCallback callback,
                                        int student_userid, String p1_1, String p1_2, String p1_3, String p1_4, String p2_1,
                                        String p2_2, String p2_3, String p2_4, String p2_5, String p2_6, String p2_7, int key_project,
                                        double point, int state, String sign_name) {
        super(context, callback);
        this.course_id = SPU.getCourseId(context);
        this.student_userid = student_userid;
        this.p1_1 = p1_1;
        this.p1_2 = p1_2;
        this.p1_3 = p1_3;
        this.p1_4 = p1_4;
        this.p2_1 = p2_1;
        this.p2_2 = p2_2;
        // These fields are capitalised and the parameters are not, so the plain assignment reaches
        // the field; renaming either to match would make it a self-assignment unless this is
        // added.
        P2_3 = p2_3;
        P2_4 = p2_4;
        P2_5 = p2_5;
        P2_6 = p2_6;
        P2_7 = p2_7;

        this.key_project = key_project;
        this.point = point;
        this.state = state;
        this.sign_name = sign_name;
    }



    @Override
    public Observable getObservable(Retrofit retrofit) {
        // key_project and state become booleans by comparing with 1, and a constant 0 follows
        // sign_name; for example, state 2 is sent as false. The items go in order p1_1 to P2_7.
        return retrofit.create(Requests.class).deal_student_exam_csjh1(new Csjhdto(course_id, student_userid, key_project==1,point,state == 1,sign_name,0,
                p1_1,p1_2,p1_3,p1_4,p2_1,p2_2,P2_3,P2_4,P2_5,P2_6,P2_7));
    }
}
