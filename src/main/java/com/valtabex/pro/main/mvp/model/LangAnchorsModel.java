/*
 * Fragment-scoped model that turns anchor-list and language requests into Retrofit calls on
 * AnchorApi, obtained through the repository manager inherited from BaseModel. Each fetch returns
 * the service's Observable as it is, so subscribing, threading and error handling are left to the
 * caller. The Gson and Application fields are filled after construction by
 * LangAnchorsModelMembersInjector and set back to null in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.AnchorListModel;
import com.valtabex.pro.main.mvp.model.api.AnchorApi;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

@FragmentScope
public class LangAnchorsModel extends BaseModel implements AnchorListModel {
    com.google.gson.Gson gson;
    Application application;

    public LangAnchorsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Anchors>>> fetchAnchors(int langId, int pageType, int pageNo) {
        // Only pageType 0 selects the hot list; any other value, for example 1 or -1, goes to the
        // new list, with langId and pageNo passed on unchanged.
        if (pageType != 0) {
            return mRepositoryManager.obtainRetrofitService(AnchorApi.class).getNewAnchors(langId, pageNo);
        }
        return mRepositoryManager.obtainRetrofitService(AnchorApi.class).getHotAnchors(langId, pageNo);
    }

    @Override
    public Observable<BaseResponse<List<Anchors>>> fetchMatchAnchors(int min, int max) {
        return mRepositoryManager.obtainRetrofitService(AnchorApi.class).getMatchAnchors(min, max);
    }

    /**
     * The languages from getLanguages, a map of strings keyed by string.
     */
    @Override
    public Observable<BaseResponse<Map<String, String>>> fetchLanguages(String lang) {
        return mRepositoryManager.obtainRetrofitService(AnchorApi.class).getLanguages(lang);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
