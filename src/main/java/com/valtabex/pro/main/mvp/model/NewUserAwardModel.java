/*
 * Activity-scoped model that submits an affiliate id to AccountApi's acceptAffiliate and returns
 * the Observable of its string response. Gson and Application are injected after construction and
 * cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.ReportModel;
import com.valtabex.pro.main.mvp.model.api.AccountApi;
import com.valtabex.pro.main.mvp.model.entity.AffReq;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

@ActivityScope
public class NewUserAwardModel extends BaseModel implements ReportModel {
    com.google.gson.Gson gson;
    Application application;

    public NewUserAwardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> acceptAffiliate(String id) {
        // The id is wrapped in an AffReq so it travels as a request object rather than a bare
        // string.
        AffReq req = new AffReq(id);
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).acceptAffiliate(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
