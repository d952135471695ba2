package com.valtabex.pro.main.mvp.model;

import com.valtabex.pro.main.mvp.model.cache.CharmingCache;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Charming;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import java.util.List;

/**
 * Routes the upstream Charming observable through the CharmingCache top-giver slot, then maps the cached
 * result with CharmingMapper.
 */
class RankingCacheTransformer2 implements Function<Observable<BaseResponse<List<Charming>>>, ObservableSource<BaseResponse<List<Charming>>>> {
    final RankingModel model;
    final String key;
    final boolean evictProvider;

    RankingCacheTransformer2(RankingModel model, String key, boolean evictProvider) {
        this.model = model;
        this.key = key;
        this.evictProvider = evictProvider;
    }

    @Override
    public ObservableSource<BaseResponse<List<Charming>>> apply(Observable<BaseResponse<List<Charming>>> userObservable) throws Exception {
        // key and evictProvider are wrapped in the rx_cache2 types that getTopGiverRank takes.
        return model.mRepositoryManager.obtainCacheService(CharmingCache.class).getTopGiverRank(userObservable, new DynamicKey(key),
                new EvictDynamicKey(evictProvider))
                .map(new CharmingMapper(this));
    }
}
