/*
 * Fragment-scoped model that fetches a page of followed anchors. getAnchors forwards page and size
 * to AnchorApi.getFollowingAnchors and returns that observable with no caching. Gson and
 * Application are injected from outside and dropped in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.AnchorsModelContract;
import com.valtabex.pro.main.mvp.model.api.AnchorApi;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class StatusAnchorsModel extends BaseModel implements AnchorsModelContract {
    Gson gson;
    Application application;

    public StatusAnchorsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Anchors>>> getAnchors(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(AnchorApi.class).getFollowingAnchors(page, size);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
