/*
 * Declares the Retrofit endpoints for signing in with Google or Facebook and for the affiliate
 * flow. Each call returns a cold Observable, so the request is only sent on subscription. Every
 * reply arrives wrapped in BaseResponse.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.AffReq;
import com.valtabex.pro.main.mvp.model.entity.AffRes;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.LoginFacebookReq;
import com.valtabex.pro.main.mvp.model.entity.LoginRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Account api
 */
public interface AccountApi {
    /**
     * Google sign-in is a GET that sends the authorization code and the device and channel fields
     * as query parameters. Retrofit leaves out any query parameter whose String value is null.
     */
    @GET("user/login/google/callback")
    Observable<BaseResponse<LoginRes>> loginGoogle(@Query("code") String code, @Query("equip_id") String equip, @Query("equip_os") String equipOS, @Query("channel_id") String channel);

    @POST("login/facebook")
    Observable<BaseResponse<LoginRes>> loginFacebook(@Body LoginFacebookReq req);

    /**
     * sendAffiliate posts with no body and receives an AffRes. acceptAffiliate below posts an
     * AffReq and gets back only a string.
     */
    @POST("aff/send")
    Observable<BaseResponse<AffRes>> sendAffiliate();

    @POST("aff/accept")
    Observable<BaseResponse<String>> acceptAffiliate(@Body AffReq req);
}
