/*
 * Fragment-scoped model with two parameterless requests, the current user's info from UserApi and
 * the affiliate data from AccountApi, each returned as the service's Observable without
 * subscribing. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.MeModel2;
import com.valtabex.pro.main.mvp.model.api.AccountApi;
import com.valtabex.pro.main.mvp.model.api.UserApi;
import com.valtabex.pro.main.mvp.model.entity.AffRes;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.MeEntity;

import io.reactivex.Observable;

@FragmentScope
public class MeModel extends BaseModel implements MeModel2 {
    com.google.gson.Gson gson;
    Application application;

    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MeEntity>> fetchMe() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMyInfo();
    }

    @Override
    public Observable<BaseResponse<AffRes>> fetchAffiliate() {
        // The affiliate request uses AccountApi rather than UserApi, so the two fetches go through
        // different Retrofit service interfaces.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).sendAffiliate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
