/*
 * Provides RxCache wrappers for the two CharmingApi rank calls. The Observable passed in runs only
 * when no live entry exists for the DynamicKey or when the EvictProvider requests eviction. The
 * Reply returned carries the data together with its source.
 */
package com.valtabex.pro.main.mvp.model.cache;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Charming;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CharmingCache {
    /**
     * Entries expire one minute after they are stored, which is shorter than the two-minute life
     * used in FeedCache and FollowCache.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<Charming>>>> getCharmingRank(Observable<BaseResponse<List<Charming>>> charmingRank, DynamicKey idLastUserQueryMore, EvictProvider evictProvider);

    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<Charming>>>> getTopGiverRank(Observable<BaseResponse<List<Charming>>> charmingRank, DynamicKey idLastUserQueryMore, EvictProvider evictProvider);
}
