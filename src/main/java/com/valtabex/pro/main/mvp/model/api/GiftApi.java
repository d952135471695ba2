/*
 * Fetches the full gift catalogue and the gifts one user received, and posts a gift. Both lists
 * share the GiftResponse type, while giving a gift answers with GiftRes.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.GiftGiveReq;
import com.valtabex.pro.main.mvp.model.entity.GiftRes;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GiftApi {
    @GET("gift/all")
    Observable<BaseResponse<List<GiftResponse>>> getAllGifts();
    @POST("gift/give")
    Observable<BaseResponse<GiftRes>> giveGift(@Body GiftGiveReq req);
    /**
     * The userId argument is sent as the user_id query parameter.
     */
    @GET("gift/user/received")
    Observable<BaseResponse<List<GiftResponse>>> getReceivedGifts(@Query("user_id") int userId);
}
