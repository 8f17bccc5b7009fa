/*
 * Submits one student's score sheet to heart_reback2 with the same flow as HeartBack1Request. The
 * only difference is the item layout: seven p1, five p2 and two p3 strings. The constructor stores
 * the ids, items, point, integer state and signature name, and getObservable builds a
 * Heart_reback2DTO from them.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.Heart_reback2DTO;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class HeartBack2Request extends SubHttpConfiguration {
    private int course_id;
    private int student_userid;
    private String p1_1;
    private String p1_2;
    private String p1_3;
    private String p1_4;
    private String p1_5;
    private String p1_6;
    private String p1_7;
    private String p2_1;
    private String p2_2;
    private String p2_3;
    private String p2_4;
    private String p2_5;
    private String p3_1;
    private String p3_2;
    private double point;

    /**
     * This is an integer flag converted in getObservable with state == 1. For example, 1 is sent
     * as true, while 0 or -1 is sent as false.
     */
    private int state;
    private String signName;

    public HeartBack2Request(RxAppCompatActivity activity, HttpCallback callback, int course_id, int student_userid,
                             String p1_1, String p1_2, String p1_3, String p1_4, String p1_5,
                             String p1_6, String p1_7, String p2_1, String p2_2, String p2_3,
                             String p2_4, String p2_5, String p3_1, String p3_2, double point,
                             int state, String signName) {
        super(activity, callback);
        this.course_id = course_id;
        this.student_userid = student_userid;
        this.p1_1 = p1_1;
        this.p1_2 = p1_2;
        this.p1_3 = p1_3;
        this.p1_4 = p1_4;
        this.p1_5 = p1_5;
        this.p1_6 = p1_6;
        this.p1_7 = p1_7;
        this.p2_1 = p2_1;
        this.p2_2 = p2_2;
        this.p2_3 = p2_3;
        this.p2_4 = p2_4;
        this.p2_5 = p2_5;
        this.p3_1 = p3_1;
        this.p3_2 = p3_2;
        this.point = point;
        this.state = state;
        this.signName = signName;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The argument order is ids, point, state flag, signature, a fixed 0, then p1_1 to p1_7,
        // p2_1 to p2_5, p3_1 and p3_2. The many String parameters are positional, so any added
        // item must go in exactly the matching slot.
        return retrofit.create(Requests.class).heart_reback2(new Heart_reback2DTO(course_id,student_userid,point,state == 1,signName,0,
                p1_1,p1_2,p1_3,p1_4,p1_5,p1_6,p1_7,p2_1,p2_2,p2_3,p2_4,p2_5,
                p3_1,p3_2));
    }

}
