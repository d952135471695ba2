/*
 * Submits one report as a POST body and receives a BaseResponse carrying a string.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ProsecuteReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProsecuteApi {
    @POST("prosecute/submit")
    Observable<BaseResponse<String>> submitProsecute(@Body ProsecuteReq req);

}
