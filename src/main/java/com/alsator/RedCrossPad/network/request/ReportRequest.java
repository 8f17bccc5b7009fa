/*
 * Reports ID card details for a course. The constructor stores the course id, name, sex, nation,
 * address, identity number, a file string and a type string. getObservable builds an
 * IDCardReportDTO and posts it through report.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.dto.IDCardReportDTO;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

import rx.Observable;

public class ReportRequest extends SubHttpConfiguration {

    private int mCourceId;
    private String mName;
    private String mSex;
    private String nation;
    private String address;
    private String identity;
    private String mFile;
    private String type;

    public ReportRequest(RxAppCompatActivity activity,HttpCallback callBack,
                         int mCouceId,String mName,String mSex,String nation,String address,String identity,String mFile,String type) {
        super(activity, callBack);
        this.mCourceId = mCouceId;
        this.mName = mName;
        this.mSex = mSex;
        this.nation = nation;
        this.address = address;
        this.identity = identity;
        this.mFile = mFile;
        this.type = type;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A new DTO is built on each call. Its order is name, sex, nation, address, identity,
        // course id, file, so the course id moves from the first constructor argument to the sixth
        // DTO argument.
        IDCardReportDTO dto = new IDCardReportDTO(mName,mSex,nation,address,identity,mCourceId,mFile);
        return retrofit.create(Requests.class).report(dto);
    }

}
