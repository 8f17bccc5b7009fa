/*
 * Sends a student's photo update. The constructor stores the student user id, a photo string and a
 * course id, all supplied by the caller. getObservable passes them as three separate arguments to
 * dealStudentPhoto, with no DTO.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class UpdatePhotoRequest extends SubHttpConfiguration {
    int student_userid;
    String real_photo;
    int courceId;

    public UpdatePhotoRequest(RxAppCompatActivity activity, HttpCallback callBack,int student_userid,
                              String real_photo,int courceId) {
        super(activity, callBack);
        this.student_userid = student_userid;
        this.real_photo = real_photo;
        this.courceId = courceId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Nothing is read from SPU here, so the caller alone decides which course the photo is
        // filed under. The argument order is user id, photo, course id.
        return retrofit.create(Requests.class).dealStudentPhoto(student_userid, real_photo, courceId);
    }

}
