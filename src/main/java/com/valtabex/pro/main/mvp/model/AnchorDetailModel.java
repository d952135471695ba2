/*
 * Activity-scoped model behind an anchor's profile. Each method obtains a Retrofit service from
 * the repository manager and returns its Observable, building a request object first where the API
 * takes one. Profile, gifts, reporting, follow changes and blacklisting go straight to their APIs,
 * while private videos pass through PrivateVideoCacheFunction first.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.ProfileModel2;
import com.valtabex.pro.main.mvp.model.api.FollowApi;
import com.valtabex.pro.main.mvp.model.api.GiftApi;
import com.valtabex.pro.main.mvp.model.api.PrivateVideoApi;
import com.valtabex.pro.main.mvp.model.api.ProsecuteApi;
import com.valtabex.pro.main.mvp.model.api.UserInfoApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.BlackListReq;
import com.valtabex.pro.main.mvp.model.entity.FollowReq;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;
import com.valtabex.pro.main.mvp.model.entity.ProsecuteReq;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class AnchorDetailModel extends BaseModel implements ProfileModel2 {
    com.google.gson.Gson gson;
    Application application;

    public AnchorDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> fetchProfile(int uid) {
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class).getUserInfo(uid);
    }
    @Override
    public Observable<BaseResponse<String>> report(int uid, String content) {
        // The uid and the free-text content are wrapped together in one ProsecuteReq before
        // submitProsecute is called.
        ProsecuteReq req = new ProsecuteReq(uid, content);
        return mRepositoryManager.obtainRetrofitService(ProsecuteApi.class).submitProsecute(req);
    }

    @Override
    public Observable<BaseResponse<String>> cancelFollow(String data) {
        // cancelFollow and confirmFollow build an identical FollowReq from the same string and
        // differ only in which FollowApi endpoint receives it.
        FollowReq req = new FollowReq(data);
        return mRepositoryManager.obtainRetrofitService(FollowApi.class).cancelFollow(req);
    }
    @Override
    public Observable<BaseResponse<String>> confirmFollow(String data) {

        FollowReq req = new FollowReq(data);
        return mRepositoryManager.obtainRetrofitService(FollowApi.class).confirmFollow(req);
    }
    @Override
    public Observable<BaseResponse<List<PrivateVideo>>> fetchPrivateVideos(int uid) {
        // The network Observable is built here but not subscribed. Observable.just emits that
        // Observable itself as a single item, so PrivateVideoCacheFunction receives the request,
        // this model and the uid, and it decides what the caller finally sees.
        Observable<BaseResponse<List<PrivateVideo>>> fromNetwork = mRepositoryManager.obtainRetrofitService(PrivateVideoApi.class).getUserPrivateVideos(uid);
        return Observable.just(fromNetwork).flatMap(new PrivateVideoCacheFunction(this, uid));
    }

    @Override
    public Observable<BaseResponse<List<GiftResponse>>> fetchGifts(int uid) {
        return mRepositoryManager.obtainRetrofitService(GiftApi.class).getReceivedGifts(uid);
    }

    @Override
    public Observable<BaseResponse<String>> addBlacklist(int uid) {
        // The int uid is wrapped in a BlackListReq, the same request type BlockedListModel sends
        // to deleteBlacklist when unblocking.
        BlackListReq req = new BlackListReq(uid);
        return mRepositoryManager.obtainRetrofitService(FollowApi.class).addBlacklist(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
