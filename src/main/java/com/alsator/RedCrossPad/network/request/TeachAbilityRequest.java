/*
 * Submits a teaching ability exam sheet to teach_ability_exam. The constructor stores the course
 * and student ids and nineteen item strings in four groups (three p1, three p2, nine p3, four p4).
 * It also stores a point value, an sknr string, a content string and a signature name.
 * getObservable packs all of them unchanged into one AbilityExamDTO; unlike the score sheets, no
 * state flag or fixed 0 argument is sent.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.AbilityExamDTO;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class TeachAbilityRequest extends SubHttpConfiguration {
    private int course_id;
    private int student_userid;
    private String p1_1;
    private String p1_2;
    private String p1_3;
    private String p2_1;
    private String p2_2;
    private String p2_3;
    private String p3_1;
    private String p3_2;
    private String p3_3;
    /**
     * The fields from P3_4 onward start with a capital P, while their constructor parameters start
     * with a lowercase p. The assignments map p3_4 to P3_4 and so on, so both spellings must be
     * kept in step when items are added or renamed.
     */
    private String P3_4;
    private String P3_5;
    private String P3_6;
    private String P3_7;
    private String P3_8;
    private String P3_9;
    private String P4_1;
    private String P4_2;
    private String P4_3;
    private String P4_4;
    private double point;
    private String sknr;
    private String content;

    private String signName;

    public TeachAbilityRequest(RxAppCompatActivity activity, HttpCallback callback, int course_id, int student_userid,
                               String p1_1, String p1_2, String p1_3, String p2_1, String p2_2, String p2_3, String p3_1,
                               String p3_2, String p3_3, String p3_4, String p3_5, String p3_6, String p3_7, String p3_8,
                               String p3_9, String p4_1, String p4_2, String p4_3, String p4_4, double point, String sknr, String content, String signName) {
        super(activity, callback);
        this.course_id = course_id;
        this.student_userid = student_userid;
        this.p1_1 = p1_1;
        this.p1_2 = p1_2;
        this.p1_3 = p1_3;
        this.p2_1 = p2_1;
        this.p2_2 = p2_2;
        this.p2_3 = p2_3;
        this.p3_1 = p3_1;
        this.p3_2 = p3_2;
        this.p3_3 = p3_3;
        this.P3_4 = p3_4;
        this.P3_5 = p3_5;
        this.P3_6 = p3_6;
        this.P3_7 = p3_7;
        this.P3_8 = p3_8;
        this.P3_9 = p3_9;
        this.P4_1 = p4_1;
        this.P4_2 = p4_2;
        this.P4_3 = p4_3;
        this.P4_4 = p4_4;
        this.point = point;
        this.sknr = sknr;
        this.content = content;
        this.signName = signName;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The DTO puts sknr before point and signName before content, whereas the constructor
        // order is point, sknr, content, signName. The nineteen item strings follow in group order
        // from p1_1 to P4_4.
        return retrofit.create(Requests.class).teach_ability_exam(
                new AbilityExamDTO(course_id,student_userid,sknr , point, signName, content, p1_1,
                        p1_2, p1_3, p2_1, p2_2, p2_3, p3_1, p3_2, p3_3, P3_4, P3_5, P3_6, P3_7, P3_8, P3_9, P4_1, P4_2, P4_3, P4_4));
    }
}
