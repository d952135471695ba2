package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.Charming;
import com.valtabex.pro.main.mvp.model.entity.CharmingReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both ranks take the same request body and return Charming unwrapped, as CharmingCache expects.
 */
public interface CharmingApi {
    @POST("rank/charming")
    Observable<Charming> getCharmingRank(@Body CharmingReq request);
    @POST("rank/topgiver")
    Observable<Charming> getTopGiverRank(@Body CharmingReq request);
}
