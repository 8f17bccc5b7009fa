/*
 * Sends start and end time strings for a course to updateStartTIme. The caller's course id and
 * both strings are stored as given, then wrapped in an UpdateTimeDTO whose last field is 0.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.UpdateTimeDTO;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class UpdateStartTimeRequest extends SubHttpConfiguration {
    private int mCourceId;
    private String mStartTime;
    private String mEndTime;

    public UpdateStartTimeRequest(RxAppCompatActivity activity,HttpCallback callBack,int courceId,String startTime,String endTime) {
        super(activity, callBack);
        this.mCourceId = courceId;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The time strings pass through without parsing or formatting. The trailing 0 is what
        // separates this from UpdateTwiceTimeRequest, which uses the same DTO layout with 1.
        return retrofit.create(Requests.class).updateStartTIme(new UpdateTimeDTO(mStartTime,mEndTime,mCourceId,0));
    }

}
