/*
 * Activity-scoped model for following. It loads, page by page, the users the account follows and
 * the account's followers, and it sends follow and unfollow requests, all through the FollowApi
 * Retrofit service. The two list calls wrap the network Observable and pass it to a transformer
 * object that also receives this model, the page, the page size and the evict flag. Follow and
 * unfollow return the service Observable directly. The injected gson and application fields are
 * cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.FollowModelContract;
import com.valtabex.pro.main.mvp.model.api.FollowApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;
import com.valtabex.pro.main.mvp.model.entity.FollowReq;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class FollowModel extends BaseModel
        implements FollowModelContract {

    com.google.gson.Gson gson;
    Application application;

    public FollowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<FollowEntity>>> getFollows(int page, int pageSize, boolean evictCache) {
        // Wrapping the request in Observable.just makes flatMap hand FollowLoadTransformer the
        // unsubscribed getFollowing call as one item, not its result.
        Observable<Observable<BaseResponse<List<FollowEntity>>>> remoteObs = Observable.just(mRepositoryManager
                .obtainRetrofitService(FollowApi.class).getFollowing(page, pageSize));

        return remoteObs.flatMap(new FollowLoadTransformer(this, page, pageSize, evictCache));
    }

    @Override
    public Observable<BaseResponse<String>> followUser(String userId) {
        // Follow and unfollow put the same user id in a FollowReq and differ only in calling
        // confirmFollow or cancelFollow.
        FollowReq followReq = new FollowReq(userId);
        return this.mRepositoryManager.obtainRetrofitService(FollowApi.class).confirmFollow(followReq);
    }


    @Override
    public Observable<BaseResponse<List<FollowEntity>>> getFollowers(int page, int pageSize, boolean evictCache) {
        Observable<Observable<BaseResponse<List<FollowEntity>>>> remoteObs = Observable.just(mRepositoryManager
                .obtainRetrofitService(FollowApi.class).getFans(page, pageSize));

        // The two list paths differ only in two choices. This one uses getFans with
        // FollowRefreshTransformer, while getFollows uses getFollowing with FollowLoadTransformer.
        return remoteObs.flatMap(new FollowRefreshTransformer(this, page, pageSize, evictCache));
    }

    @Override
    public Observable<BaseResponse<String>> unfollowUser(String userId) {
        FollowReq followReq = new FollowReq(userId);
        return this.mRepositoryManager.obtainRetrofitService(FollowApi.class).cancelFollow(followReq);
    }
}
