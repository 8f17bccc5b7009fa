/*
 * Declares a small Retrofit API that checks a device serial number and fetches version
 * information.
 */
package com.alsator.RedCrossPad.network;

import com.alsator.RedCrossPad.dto.BindDTO;
import com.alsator.RedCrossPad.dto.GetVersionNoDTO;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface Requests3 {

    @GET("rest/config/checkNo.json")
    Observable<BindDTO> binding(@Query("sn") String sn);

    /**
     * The fixed type, code and appType values are part of the path string, so every call sends
     * them unchanged.
     */
    @GET("rest/getVersionNo.json?type=48&code=SA-ZJHH&appType=0")
    Observable<GetVersionNoDTO> getVersionNo();
}
