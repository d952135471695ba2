package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.BlackListReq;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;
import com.valtabex.pro.main.mvp.model.entity.FollowReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FollowApi {
    /**
     * These list calls return the entity list in BaseResponse, which matches the types FollowCache stores.
     */
    @GET("blacklist/get")
    Observable<BaseResponse<List<BlockedEntity>>> getBlockedList();
    @GET("follow/getfans")
    Observable<BaseResponse<List<FollowEntity>>> getFans(@Query("page") int page, @Query("page_size") int page_size);
    /**
     * Blacklist add and delete share one request type, as do follow confirm and cancel.
     */
    @POST("blacklist/delete")
    Observable<BaseResponse<String>> deleteBlacklist(@Body BlackListReq req);
    @POST("follow/confirm")
    Observable<BaseResponse<String>> confirmFollow(@Body FollowReq req);
    /**
     * This uses the same path as AnchorApi.getFollowingAnchors, but is paged by page_size and
     * returns a list of FollowEntity in the BaseResponse.
     */
    @GET("follow/getfollowing")
    public Observable<BaseResponse<List<FollowEntity>>> getFollowing(@Query("page") int page, @Query("page_size") int page_size);
    @POST("blacklist/add")
    Observable<BaseResponse<String>> addBlacklist(@Body BlackListReq req);
    @POST("follow/cancel")
    Observable<BaseResponse<String>> cancelFollow(@Body FollowReq req);
}
