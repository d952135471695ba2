/*
 * Fragment-scoped model that fetches recommended anchors with a single call to AnchorApi's
 * hot-audience endpoint, and clears its Gson and Application references on destroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.AnchorRecommendModel;
import com.valtabex.pro.main.mvp.model.api.AnchorApi;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class AnchorHostModel extends BaseModel implements AnchorRecommendModel {
    com.google.gson.Gson gson;
    Application application;

    public AnchorHostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Anchors>>> fetchRecommendedAnchors(int limit) {
        // The caller's limit goes in the first position, and the other two arguments are fixed at
        // 20 and 1. For example, a limit of 5 sends 5, 20 and 1.
        return mRepositoryManager.obtainRetrofitService(AnchorApi.class).getHotAudienceAnchors(limit, 20, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
