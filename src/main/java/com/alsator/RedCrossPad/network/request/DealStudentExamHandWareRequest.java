/*
 * Gathers one student's itemised exam result for the course and sends it as a single
 * DealStudentExamHardWardDto through Requests.dealStudentExamHardWard. The 38 item strings fall
 * into five groups: P0 has 6, P1 has 11, P2 has 12, P3 has 7 and P4 has 2. The course id is read
 * from SPU.getCourseId when the object is built; every other value comes from the constructor, and
 * nothing is sent until getObservable gets a Retrofit instance.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.DealStudentExamHardWardDto;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class DealStudentExamHandWareRequest extends SubHttpConfiguration {
    int course_id;
    int student_userid;
    String P0_1;
    String P0_2;
    String P0_3;
    String P0_4;
    String P0_5;
    String P0_6;
    String P1_1;
    String P1_2;
    String P1_3;
    String P1_4;
    String P1_5;
    String P1_6;
    String P1_7;
    String P1_8;
    String P1_9;
    String P1_10;
    String P1_11;
    String P2_1;
    String P2_2;
    String P2_3;
    String P2_4;
    String P2_5;
    String P2_6;
    String P2_7;
    String P2_8;
    String P2_9;
    String P2_10;
    String P2_11;
    String P2_12;
    String P3_1;
    String P3_2;
    String P3_3;
    String P3_4;
    String P3_5;
    String P3_6;
    String P3_7;
    String P4_1;
    String P4_2;
    /**
     * Kept as an int but sent as a boolean, and only 1 counts as true: 0, 2 or -1 all become
     * false. The same rule applies to state.
     */
    int key_project;
    double point;
    int state;
    String sign_name;

    /**
     * All item parameters are strings in group order P0 to P4, so a value placed one slot off
     * still compiles and silently lands in the wrong item.
     */
    public DealStudentExamHandWareRequest(RxAppCompatActivity context, HttpCallback callback,
                                          int student_userid, String P0_1, String P0_2, String P0_3, String P0_4, String P0_5, String P0_6,
                                          String P1_1, String P1_2, String P1_3, String P1_4, String P1_5, String P1_6, String P1_7, String P1_8, String P1_9, String P1_10, String P1_11,
                                          String P2_1, String P2_2, String P2_3, String P2_4, String P2_5, String P2_6, String P2_7, String P2_8, String P2_9, String P2_10, String P2_11, String P2_12,
                                          String P3_1, String P3_2, String P3_3, String P3_4, String P3_5, String P3_6, String P3_7, String P4_1, String P4_2,
                                          int key_project, double point, int state, String sign_name) {
        super(context, callback);
        // The course id is not a parameter; it is read once here, so the request keeps the course
        // that was current when it was built.
        this.course_id = SPU.getCourseId(context);
        this.student_userid = student_userid;
        this.P0_1 = P0_1;
        this.P0_2 = P0_2;
        this.P0_3 = P0_3;
        this.P0_4 = P0_4;
        this.P0_5 = P0_5;
        this.P0_6 = P0_6;
        this.P1_1 = P1_1;
        this.P1_2 = P1_2;
        this.P1_3 = P1_3;
        this.P1_4 = P1_4;
        this.P1_5 = P1_5;
        this.P1_6 = P1_6;
        this.P1_7 = P1_7;
        this.P1_8 = P1_8;
        this.P1_9 = P1_9;
        this.P1_10 = P1_10;
        this.P1_11 = P1_11;
        this.P2_1 = P2_1;
        this.P2_2 = P2_2;
        this.P2_3 = P2_3;
        this.P2_4 = P2_4;
        this.P2_5 = P2_5;
        this.P2_6 = P2_6;
        this.P2_7 = P2_7;
        this.P2_8 = P2_8;
        this.P2_9 = P2_9;
        this.P2_10 = P2_10;
        this.P2_11 = P2_11;
        this.P2_12 = P2_12;
        this.P3_1 = P3_1;
        this.P3_2 = P3_2;
        this.P3_3 = P3_3;
        this.P3_4 = P3_4;
        this.P3_5 = P3_5;
        this.P3_6 = P3_6;
        this.P3_7 = P3_7;
        this.P4_1 = P4_1;
        this.P4_2 = P4_2;

        this.key_project = key_project;
        this.point = point;
        this.state = state;
        this.sign_name = sign_name;
    }



    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Arguments follow the DTO's order: course and student ids, key_project==1, point,
        // state==1, sign_name, a constant 0, then the 38 items from P0_1 to P4_2. For example,
        // key_project 1 with state 0 sends true then false.
        return retrofit.create(Requests.class).dealStudentExamHardWard(new DealStudentExamHardWardDto(course_id,student_userid,
                                      key_project==1,point,state==1,sign_name,
                                        0,P0_1,P0_2,P0_3,P0_4,P0_5,P0_6,
                                        P1_1,P1_2,P1_3,P1_4,P1_5,P1_6,P1_7,P1_8,P1_9,P1_10,P1_11,
                                        P2_1,P2_2,P2_3,P2_4,P2_5,P2_6,P2_7,P2_8,P2_9,P2_10,P2_11,P2_12,
                                        P3_1,P3_2,P3_3,P3_4,P3_5,P3_6,P3_7, P4_1,P4_2));
    }
}
