/*
 * Caches a private video list for two minutes per DynamicKey. The same provider can hold results
 * from getUserPrivateVideos or getMyPrivateVideos, so the key must keep those entries apart.
 */
package com.valtabex.pro.main.mvp.model.cache;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface PrivateVideoCache {
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<PrivateVideo>>>> getPrivateVideos(Observable<BaseResponse<List<PrivateVideo>>> user, DynamicKey idLastUserQueryMore, EvictProvider evictProvider);
}
