/*
 * Asks whether a client update exists with a GET that takes no parameters, and returns a
 * CheckUpdateEntity inside BaseResponse.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.CheckUpdateEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Version api
 */
public interface VersionApi {
    @GET("client/check/update")
    Observable<BaseResponse<CheckUpdateEntity>> checkUpdate();
}
