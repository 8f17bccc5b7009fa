/*
 * Declares a second Retrofit API for device data under JKMarket. It fetches device info by user
 * and device number and posts readings as form fields keyed by a device number. Paths are
 * relative, so they resolve against this interface's own base URL path.
 */
package com.alsator.RedCrossPad.network;

import com.brirevel.retrofit.network.sub.BaseDTO;
import com.alsator.RedCrossPad.dto.GprsInfoDTO;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Requests2 {

    /**
     * userId and deviceNo are sent as query parameters, and the response is mapped directly to
     * GprsInfoDTO.
     */
    @GET("JKMarket/rest/gprs/getGprsInfo.json")
    Observable<GprsInfoDTO> getGprsInfo(@Query("userId") int userId, @Query("deviceNo") String deviceNo);

    @FormUrlEncoded
    @POST("JKMarket/rest/gprs/mp.json")
    Observable<BaseDTO> mp(@Field("no") String no, @Field("mpdata") String mpdata);

    /**
     * Same form fields as mp, posted to a separate path.
     */
    @FormUrlEncoded
    @POST("JKMarket/rest/gprs/mp_t.json")
    Observable<BaseDTO> mp_t(@Field("no") String no, @Field("mpdata") String mpdata);

    /**
     * Sends the device number plus seven string fields. Each parameter goes under its annotated
     * key.
     */
    @FormUrlEncoded
    @POST("JKMarket/rest/gprs/cycle.json")
    Observable<BaseDTO> cycle(@Field("no") String no,
                              @Field("a") String a,
                              @Field("b") String b,
                              @Field("c") String c,
                              @Field("d") String d,
                              @Field("e") String e,
                              @Field("cf") String cf);
}
