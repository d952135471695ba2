package com.valtabex.pro.main.mvp.model;

import com.valtabex.pro.main.mvp.model.cache.CharmingCache;
import com.valtabex.pro.main.mvp.model.entity.Charming;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

/**
 * Routes the upstream Charming observable through the CharmingCache service, then maps the cached
 * result with CharmingMapper.
 */
class RankingCacheTransformer2 implements Function<Observable<Charming>, ObservableSource<Charming>> {
    final RankingModel model;
    final String key;
    final boolean evictProvider;

    RankingCacheTransformer2(RankingModel model, String key, boolean evictProvider) {
        this.model = model;
        this.key = key;
        this.evictProvider = evictProvider;
    }

    @Override
    public ObservableSource<Charming> apply(Observable<Charming> userObservable) throws Exception {
        // key and evictProvider are wrapped in the rx_cache2 types that getCharmingRank takes.
        return model.mRepositoryManager.obtainCacheService(CharmingCache.class).getCharmingRank(userObservable, new DynamicKey(key),
                new EvictDynamicKey(evictProvider))
                .map(new CharmingMapper(this));
    }
}
