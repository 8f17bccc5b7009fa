/*
 * Records a student sign-in. The caller supplies the student user id and the course id comes from
 * SPU at construction. getObservable sends both to dealStudentSign in a SignSubmitDTO whose last
 * field is fixed at 0.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.SignSubmitDTO;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class StudentSignRequest extends SubHttpConfiguration {
    int student_userid;
    int course_id;

    public StudentSignRequest(RxAppCompatActivity activity,HttpCallback callBack,int student_userid) {
        super(activity, callBack);
        this.student_userid = student_userid;
        course_id = SPU.getCourseId(activity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // TeacherSignRequest uses the same DTO and argument layout but sets this last field to 1,
        // so changing it here changes what kind of sign is recorded.
        return retrofit.create(Requests.class).dealStudentSign(new SignSubmitDTO(student_userid,course_id,0));
    }

}
