/*
 * Gives the VideoPrepareModel contract its network calls. prepareVideo sends the called user's
 * account in a VideoPrepareReq to VideoApi, and fetchUnreadCount returns the Observable from
 * UserInfoApi.getMyCoin. Gson and the Application are injected after construction and cleared in
 * onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.VideoPrepareModel;
import com.valtabex.pro.main.mvp.model.api.UserInfoApi;
import com.valtabex.pro.main.mvp.model.api.VideoApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.VideoPrepareEntity;
import com.valtabex.pro.main.mvp.model.entity.VideoPrepareReq;

import io.reactivex.Observable;

@ActivityScope
public class VideoInvitationModel extends BaseModel implements VideoPrepareModel {

    Gson gson;
    Application application;

    public VideoInvitationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Integer>> fetchUnreadCount() {
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class).getMyCoin();
    }

    @Override
    public void onDestroy() {
        // Once the base cleanup is done, both injected fields are nulled, so this instance should
        // not be used after being destroyed.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<VideoPrepareEntity>> prepareVideo(int calledUserAccount) {
        // calledUserAccount is the only field set on the request. For example, 1001 is sent as
        // called_user_account 1001.
        VideoPrepareReq req = new VideoPrepareReq();
        req.setCalled_user_account(calledUserAccount);
        return mRepositoryManager.obtainRetrofitService(VideoApi.class).prepareVideo(req);
    }
}
