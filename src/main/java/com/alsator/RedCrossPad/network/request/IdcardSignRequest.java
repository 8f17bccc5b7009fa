/*
 * Posts an ID-card sign-in. The constructor stores the card number, course id, an integer type
 * code and a photo string. getObservable wraps the card number, type and course id in an
 * IDCardSignDTO and sends it through dealIdCardSign.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.IDCardSignDTO;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class IdcardSignRequest extends SubHttpConfiguration {

    String idCard;
    int course_id;
    int type;
    String real_photo;

    public IdcardSignRequest(RxAppCompatActivity activity,HttpCallback callBack,String idNum,int courseId,int type,String real_photo) {
        super(activity,callBack);
        this.idCard = idNum;
        this.course_id = courseId;
        this.type = type;
        this.real_photo = real_photo;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The DTO order is card number, then type, then course id. This differs from the
        // constructor, which takes the course id before the type.
        return retrofit.create(Requests.class).dealIdCardSign(new IDCardSignDTO(idCard,type,course_id));
    }

}
