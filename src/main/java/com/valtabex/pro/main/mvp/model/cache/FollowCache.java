/*
 * Provides three two-minute RxCache providers, for the blocked list, the following list and fans.
 * Each is keyed by a DynamicKeyGroup and loads through the FollowApi Observable passed in.
 */
package com.valtabex.pro.main.mvp.model.cache;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface FollowCache {
    /**
     * Before the two minutes pass, a change made with addBlacklist or deleteBlacklist only shows
     * here if the call evicts through EvictProvider.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<BlockedEntity>>>> getBlockedList(Observable<BaseResponse<List<BlockedEntity>>> user, DynamicKeyGroup idLastUserQueryMore, EvictProvider evictProvider);

    /**
     * getFollowing and getFans are paged by page and page_size. The DynamicKeyGroup must differ
     * per page, or one cached page would be returned for another within two minutes.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<FollowEntity>>>> getFollowing(Observable<BaseResponse<List<FollowEntity>>> user, DynamicKeyGroup idLastUserQueryMore, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<FollowEntity>>>> getFans(Observable<BaseResponse<List<FollowEntity>>> user, DynamicKeyGroup idLastUserQueryMore, EvictProvider evictProvider);
}
