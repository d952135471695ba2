/*
 * Activity-scoped model whose one request sends a map of profile parameters to UserApi, choosing
 * the endpoint from a stored user type. The Gson and Application fields are injected after
 * construction and cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.StringRequestModel;
import com.valtabex.pro.main.mvp.model.api.UserApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

@ActivityScope
public class LanguageModel extends BaseModel implements StringRequestModel {
    com.google.gson.Gson gson;
    Application application;

    public LanguageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> postRequest(HashMap<String, Object> params) {
        // The type is read from shared preferences on every call, so a change to user_type takes
        // effect on the next request; a missing key reads as 0 and takes the updateUserInfo path.
        int type = SPStaticUtils.getInt("user_type", 0);
        if (type == 1) {
            return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserProfile(params);
        }
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserInfo(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
