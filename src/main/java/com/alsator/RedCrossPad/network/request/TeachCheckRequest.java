/*
 * Submits a teaching check sheet to teachCheck. The constructor stores the course and student ids
 * and twelve item strings (P1 to P4, three P5, three P6, two P7). It also stores two integer
 * flags, a point value and a signature name. getObservable turns both flags into booleans and
 * builds one TeachCheckDTO from everything.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.TeachCheckDTO;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class TeachCheckRequest extends SubHttpConfiguration {

    int course_id;
    int student_userid;
    String P1;
    String P2;
    String P3;
    String P4;
    String P5_1;
    String P5_2;
    String P5_3;
    String P6_1;
    String P6_2;
    String P6_3;
    String P7_1;
    String P7_2;
    /**
     * Like state below, this flag is compared with 1 in getObservable. For example, key_project 1
     * is sent as true, while 0 or 2 is sent as false.
     */
    int key_project;
    double point;
    int state;
    String sign_name;

    public TeachCheckRequest(RxAppCompatActivity activity, HttpCallback callBack, int course_id, int student_userid,
                             String P1, String P2, String P3, String P4, String P5_1, String P5_2, String P5_3, String P6_1,
                             String P6_2, String P6_3, String P7_1, String P7_2, int key_project,double point, int state, String sign_name) {
        super(activity, callBack);
        this.course_id = course_id;
        this.student_userid = student_userid;
        this.P1 = P1;
        this.P2 = P2;
        this.P3 = P3;
        this.P4 = P4;
        this.P5_1 = P5_1;
        this.P5_2 = P5_2;
        this.P5_3 = P5_3;
        this.P6_1 = P6_1;
        this.P6_2 = P6_2;
        this.P6_3 = P6_3;
        this.P7_1 = P7_1;
        this.P7_2 = P7_2;
        this.key_project = key_project;
        this.point = point;
        this.state = state;
        this.sign_name = sign_name;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The DTO order is ids, key project flag, point, state flag, signature, a fixed 0, then P1
        // through P7_2. Because every item is a String, a misplaced argument still compiles.
        return retrofit.create(Requests.class).teachCheck(
                new TeachCheckDTO(course_id,student_userid,key_project == 1,point,state == 1,sign_name,0,P1,P2,
                        P3,P4,P5_1,P5_2,P5_3,P6_1,P6_2,P6_3,P7_1,P7_2));
    }

}
