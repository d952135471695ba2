/*
 * Fetches charming and top-giver rankings for a fragment. Each method wraps a type in a
 * CharmingReq, gets the Retrofit observable, and hands it to a transformer together with this
 * model, the type and the refresh flag.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.RankingModelContract;
import com.valtabex.pro.main.mvp.model.api.CharmingApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Charming;
import com.valtabex.pro.main.mvp.model.entity.CharmingReq;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class RankingModel extends BaseModel implements RankingModelContract {
    Gson gson;
    Application application;

    public RankingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Charming>>> getCharmingRanking(String type, boolean isRefresh) {

        CharmingReq charmingReq = new CharmingReq(type);
        // Observable.just emits the unsubscribed network observable as a single item, so the
        // request only runs if the flatMap function subscribes to it. getTopGiverRanking does the
        // same with RankingCacheTransformer2 and getTopGiverRank.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CharmingApi.class).getCharmingRank(charmingReq)).flatMap(new RankingCacheTransformer(this,type,isRefresh));
    }

    @Override
    public Observable<BaseResponse<List<Charming>>> getTopGiverRanking(String type, boolean isRefresh) {
        CharmingReq charmingReq = new CharmingReq(type);
        return Observable.just(mRepositoryManager.obtainRetrofitService(CharmingApi.class).getTopGiverRank(charmingReq)).flatMap(new RankingCacheTransformer2(this,type,isRefresh));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
