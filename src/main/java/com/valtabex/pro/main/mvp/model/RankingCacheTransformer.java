/*
 * Wraps a charming-ranking request with RxCache. Entries are keyed by category alone, forceRefresh
 * evicts that category's entry, and RankingCharmingMapper turns each Reply back into a
 * BaseResponse.
 */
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

class RankingCacheTransformer implements Function<Observable<BaseResponse<List<Charming>>>, ObservableSource<BaseResponse<List<Charming>>>> {
   final RankingModel model;
   final String category;
   final boolean forceRefresh;

   RankingCacheTransformer(RankingModel model, String category, boolean forceRefresh) {
      this.model = model;
      this.category = category;
      this.forceRefresh = forceRefresh;
   }

   @Override
   public ObservableSource<BaseResponse<List<Charming>>> apply(Observable<BaseResponse<List<Charming>>> upstream) throws Exception {
      CharmingCache cacheRxCache = model.mRepositoryManager.obtainCacheService(CharmingCache.class);
      // The key is only the category string, so two requests for the same category share one
      // entry. A second call with forceRefresh false may therefore return the ranking stored by
      // the first call.
      return cacheRxCache.getCharmingRank(upstream,
              new DynamicKey(category),
              new EvictDynamicKey(forceRefresh))
              .map(new RankingCharmingMapper(this));
   }
}
