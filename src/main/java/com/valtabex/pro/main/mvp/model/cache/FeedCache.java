/*
 * Caches feed pages for two minutes. The key and group of the DynamicKeyGroup together select an
 * entry, and an EvictProvider built with true forces the passed loader to run.
 */
package com.valtabex.pro.main.mvp.model.cache;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface FeedCache {
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<FeedEntity>>>> getFeedList(Observable<BaseResponse<List<FeedEntity>>> user, DynamicKeyGroup idLastUserQueryMore, EvictProvider evictProvider);
}
