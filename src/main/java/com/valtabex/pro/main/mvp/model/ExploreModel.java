/*
 * Fragment-scoped model behind the feed contract. It fetches pages of feeds and sends like and
 * unlike requests through the FeedApi Retrofit service. Feed pages pass through
 * ExploreCacheFunction, which receives this model together with the page, the page size and the
 * evict flag. Like and unlike go straight to the service. The injected gson and application fields
 * are cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.FeedModelContract;
import com.valtabex.pro.main.mvp.model.api.FeedApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;
import com.valtabex.pro.main.mvp.model.entity.LikeFeedReq;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class ExploreModel extends BaseModel
        implements FeedModelContract {

    com.google.gson.Gson gson;
    Application application;

    public ExploreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<FeedEntity>>> getFeeds(int page, int pageSize, boolean isEvictCache) {

        // Observable.just emits the unsubscribed getFeedList request as a single item, so flatMap
        // gives ExploreCacheFunction the request itself rather than the feed data it would emit.
        Observable<Observable<BaseResponse<List<FeedEntity>>>> remoteObs = Observable.just(mRepositoryManager
                .obtainRetrofitService(FeedApi.class).getFeedList(page, pageSize));

        return remoteObs.flatMap(new ExploreCacheFunction(this, page, pageSize, isEvictCache));

    }

    @Override
    public Observable<BaseResponse<String>> likeFeed(int feedId) {
        // Like and unlike build the same LikeFeedReq from the feed id and differ only in which
        // FeedApi method they call.
        LikeFeedReq likeFeedReq = new LikeFeedReq(feedId);
        return mRepositoryManager.obtainRetrofitService(FeedApi.class).likeFeed(likeFeedReq);
    }

    @Override
    public Observable<BaseResponse<String>> unlikeFeed(int feedId) {
        LikeFeedReq likeFeedReq = new LikeFeedReq(feedId);
        return mRepositoryManager.obtainRetrofitService(FeedApi.class).unlikeFeed(likeFeedReq);
    }
}
