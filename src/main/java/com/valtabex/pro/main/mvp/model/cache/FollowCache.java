package com.valtabex.pro.main.mvp.model.cache;

import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;

import java.util.concurrent.TimeUnit;

/**
 * All three lists share a two-minute lifetime, and each method keeps its own cached results.
 */
public interface FollowCache {
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BlockedEntity>> getBlockedList(Observable<BlockedEntity> user, DynamicKeyGroup idLastUserQueryMore, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<FollowEntity>> getFollowing(Observable<FollowEntity> user, DynamicKeyGroup idLastUserQueryMore, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<FollowEntity>> getFans(Observable<FollowEntity> user, DynamicKeyGroup idLastUserQueryMore, EvictProvider evictProvider);
}
