/*
 * Implements UserInfoModel with two UserInfoApi calls, getUserInfo by user id and getMyCoin. Each
 * is returned as the service's Observable with no extra handling. Gson and the Application are
 * filled in by VideoResponseModelInjector and released in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.UserInfoModel;
import com.valtabex.pro.main.mvp.model.api.UserInfoApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

@ActivityScope
public class VideoResponseModel extends BaseModel implements UserInfoModel {

    Gson gson;
    Application application;

    public VideoResponseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> fetchUserInfo(int userId) {
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class).getUserInfo(userId);
    }

    @Override
    public Observable<BaseResponse<Integer>> fetchUnreadCount() {
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class).getMyCoin();
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first. Nulling gson and application afterwards drops this
        // model's references so they are not held past its lifetime.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
