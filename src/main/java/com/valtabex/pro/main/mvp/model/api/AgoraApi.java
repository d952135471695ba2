/*
 * Wraps three POST endpoints under message/. The login call yields an AgoraLoginRes. Send and
 * check both take the same MessageCheckReq body.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.AgoraLoginReq;
import com.valtabex.pro.main.mvp.model.entity.AgoraLoginRes;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.CheckMessageRes;
import com.valtabex.pro.main.mvp.model.entity.MessageCheckReq;
import com.valtabex.pro.main.mvp.model.entity.MyCoinEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AgoraApi {
    @POST("message/agoraLogin")
    Observable<BaseResponse<AgoraLoginRes>> agoraLogin(@Body AgoraLoginReq req);

    /**
     * Sending a message replies with a MyCoinEntity rather than a plain string, so the caller
     * reads that entity from the send result itself.
     */
    @POST("message/send")
    Observable<BaseResponse<MyCoinEntity>> sendMessage(@Body MessageCheckReq req);

    @POST("message/check")
    Observable<BaseResponse<CheckMessageRes>> checkMessage(@Body MessageCheckReq req);
}
