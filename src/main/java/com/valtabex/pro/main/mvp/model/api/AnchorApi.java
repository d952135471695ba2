/*
 * Reads anchor listings with GET query parameters. Every list call returns a List of Anchors
 * inside BaseResponse, and getLanguages returns a string-to-string Map.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AnchorApi {
    /**
     * Int queries go out as decimal text, so page 2 with lang 1 becomes page=2&lang=1.
     */
    @GET("list/new")
    Observable<BaseResponse<List<Anchors>>> getNewAnchors(@Query("page") int page, @Query("lang") int lang);
    @GET("list/audience/hot")
    Observable<BaseResponse<List<Anchors>>> getHotAudienceAnchors(@Query("page") int page, @Query("per_page") int perPage, @Query("only_audience") int onlyAudience);
    /**
     * Match results are bounded by a min and max pair instead of being paged.
     */
    @GET("ai/anchor/match")
    Observable<BaseResponse<List<Anchors>>> getMatchAnchors(@Query("min") int min, @Query("max") int max);
    @GET("list/hot")
    Observable<BaseResponse<List<Anchors>>> getHotAnchors(@Query("page") int page, @Query("lang") int lang);
    @GET("list/langs")
    Observable<BaseResponse<Map<String, String>>> getLanguages(@Query("lang") String lang);
    /**
     * Uses the same path as FollowApi.getFollowing but sends online instead of page_size, and
     * parses the list into Anchors rather than FollowEntity.
     */
    @GET("follow/getfollowing")
    Observable<BaseResponse<List<Anchors>>> getFollowingAnchors(@Query("page") int page, @Query("online") int online);
}
