/*
 * Sends start and end time strings for a course to updateTwoTIme. The caller's course id and both
 * strings are stored as given, then wrapped in an UpdateTimeDTO whose last field is 1.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.UpdateTimeDTO;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class UpdateTwiceTimeRequest extends SubHttpConfiguration {
    private int mCourceId;
    private String mStartTime;
    private String mEndTime;

    public UpdateTwiceTimeRequest(RxAppCompatActivity activity, HttpCallback callBack, int mCourceId, String mStartTime, String mEndTime) {
        super(activity, callBack);
        this.mCourceId = mCourceId;
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The time strings are sent unchecked. The DTO order is start, end, course id, then 1,
        // which UpdateStartTimeRequest mirrors with 0 and a different endpoint.
        return retrofit.create(Requests.class).updateTwoTIme(new UpdateTimeDTO(mStartTime,mEndTime,mCourceId,1));
    }
}
