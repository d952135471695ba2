/*
 * Reads feed pages and toggles likes. Like and unlike take the same LikeFeedReq body and both
 * reply with BaseResponse of String, so one request object can be posted to either path.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;
import com.valtabex.pro.main.mvp.model.entity.LikeFeedReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedApi {
    /**
     * This returns the FeedEntity list inside BaseResponse, which matches what
     * FeedCache stores.
     */
    @GET("feed/list")
    Observable<BaseResponse<List<FeedEntity>>> getFeedList(@Query("page") int page, @Query("page_size") int page_size);
    @POST("feed/unlike")
    Observable<BaseResponse<String>> unlikeFeed(@Body LikeFeedReq req);
    @POST("feed/like")
    Observable<BaseResponse<String>> likeFeed(@Body LikeFeedReq req);
}
