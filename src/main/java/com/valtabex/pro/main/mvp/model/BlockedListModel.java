/*
 * Activity-scoped model for the blocked-user list. Fetching routes the FollowApi request through
 * BlockedListCacheFunction, and unblocking sends a BlackListReq to deleteBlacklist. Both methods
 * return Observables for the caller to subscribe to.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.BlockListModel;
import com.valtabex.pro.main.mvp.model.api.FollowApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.BlackListReq;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class BlockedListModel extends BaseModel implements BlockListModel {
    com.google.gson.Gson gson;
    Application application;

    public BlockedListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<BlockedEntity>>> fetchBlockedList() {
        Observable<BaseResponse<List<BlockedEntity>>> fromNetwork = mRepositoryManager.obtainRetrofitService(FollowApi.class).getBlockedList();
        // Wrapping the unsubscribed network Observable with Observable.just lets
        // BlockedListCacheFunction receive the request itself, together with this model, rather
        // than a response that has already been fetched.
        return Observable.just(fromNetwork).flatMap(new BlockedListCacheFunction(this));
    }

    @Override
    public Observable<BaseResponse<String>> unblockUser(int uid) {
        // Unblocking sends the same BlackListReq shape that AnchorDetailModel uses to add a user
        // to the blacklist.
        BlackListReq req = new BlackListReq(uid);
        return mRepositoryManager.obtainRetrofitService(FollowApi.class).deleteBlacklist(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
