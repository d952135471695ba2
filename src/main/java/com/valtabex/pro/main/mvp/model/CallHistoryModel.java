/*
 * Fragment-scoped model for the video-history contract. It passes a page request straight to the
 * VideoApi Retrofit service and returns that Observable unchanged. The gson and application fields
 * are set from outside after construction and cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.VideoHistoryModel;
import com.valtabex.pro.main.mvp.model.api.VideoApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.PageReq;
import com.valtabex.pro.main.mvp.model.entity.VideoHistoryEntity;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class CallHistoryModel extends BaseModel
        implements VideoHistoryModel {

    com.google.gson.Gson gson;
    Application application;

    public CallHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Both fields are nulled after the base teardown so this model holds no reference to them;
        // neither field is read anywhere in this class.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<VideoHistoryEntity>>> fetchVideoHistory(PageReq pageReq) {
        // No cache or mapping sits in front of this call, so error handling and threading are left
        // to the subscriber.
        Observable<BaseResponse<List<VideoHistoryEntity>>> observable = this.mRepositoryManager
                .obtainRetrofitService(VideoApi.class).getVideoHistory(pageReq);
        return observable;
    }
}
