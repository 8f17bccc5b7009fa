/*
 * Fetches a list from Requests.getSignTrainList for the current training course, sending session
 * id, user id and training course id, all read from SPU when the object is built.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class GetSignTrainRequest extends SubHttpConfiguration {
    String sessionid;
    int userid;
    int course_training_id;

    /**
     * Takes no caller values: every argument is read here, so a request built before the session
     * or ids change keeps the old ones.
     */
    public GetSignTrainRequest(RxAppCompatActivity context,  HttpCallback callback) {
        super(context, callback);
        this.sessionid = SPU.getSessionId(context);
        this.userid =   SPU.getUserId(context);
        this.course_training_id = SPU.getSecondCourseId(context);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(Requests.class).getSignTrainList(sessionid, userid, course_training_id);
    }
}
