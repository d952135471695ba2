package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Charming;
import com.valtabex.pro.main.mvp.model.entity.CharmingReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

/**
 * Both ranks take the same request body and return the list of Charming, as CharmingCache expects.
 */
public interface CharmingApi {
    @POST("rank/charming")
    Observable<BaseResponse<List<Charming>>> getCharmingRank(@Body CharmingReq request);
    @POST("rank/topgiver")
    Observable<BaseResponse<List<Charming>>> getTopGiverRank(@Body CharmingReq request);
}
