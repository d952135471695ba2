/*
 * Activity-scoped model for a call-history detail screen. It forwards two queries to Retrofit
 * services: last-active status from UserInfoApi and per-anchor video history from VideoApi.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.CallHistoryDetailModelContract;
import com.valtabex.pro.main.mvp.model.api.UserInfoApi;
import com.valtabex.pro.main.mvp.model.api.VideoApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.LastactiveEntity;
import com.valtabex.pro.main.mvp.model.entity.VideoHistoryOneEntity;
import com.valtabex.pro.main.mvp.model.entity.VideoHistoryOneReq;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class CallHistoryDetailModel extends BaseModel implements CallHistoryDetailModelContract {


    com.google.gson.Gson gson;
    Application application;

    public CallHistoryDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LastactiveEntity>> getLastActive(int memberId) {
        // The member id is passed straight into the UserInfoApi call, and no request object is
        // built.
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class).getLastActive(memberId);
    }

    @Override
    public Observable<BaseResponse<List<VideoHistoryOneEntity>>> getVideoHistory( int anchorId) {
        // Unlike getLastActive, the id travels inside a VideoHistoryOneReq set through setUid. An
        // anchorId of 42 is therefore sent as that object's uid rather than as a bare argument.
        VideoHistoryOneReq req = new VideoHistoryOneReq();
        req.setUid(anchorId);
        return mRepositoryManager.obtainRetrofitService(VideoApi.class).getVideoHistoryOne(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
