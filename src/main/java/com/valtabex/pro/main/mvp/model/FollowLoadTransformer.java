/*
 * Routes a following-list request through RxCache. The FollowCache service keys the result by page
 * and size, returns either a stored copy or the upstream response, and the Reply wrapper is then
 * removed.
 */
package com.valtabex.pro.main.mvp.model;

import com.valtabex.pro.main.mvp.model.cache.FollowCache;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;

import java.util.List;

class FollowLoadTransformer implements Function<Observable<BaseResponse<List<FollowEntity>>>, ObservableSource<BaseResponse<List<FollowEntity>>>> {
   final FollowModel model;
   final int page;
   final int size;
   final boolean forceRefresh;

   FollowLoadTransformer(FollowModel model, int page, int size, boolean forceRefresh) {
      this.model = model;
      this.page = page;
      this.size = size;
      this.forceRefresh = forceRefresh;
   }

   @Override
   public ObservableSource<BaseResponse<List<FollowEntity>>> apply(@NonNull Observable<BaseResponse<List<FollowEntity>>> upstream) throws Exception {
      FollowCache cacheRxCache = model.mRepositoryManager.obtainCacheService(FollowCache.class);
      // DynamicKeyGroup(page, size) keeps entries apart, so page 2 at size 20 and page 2 at size
      // 10 are stored separately. EvictDynamicKey(true) evicts the data stored under that page, so
      // the upstream request supplies the result.
      return cacheRxCache.getFollowing(upstream,
              new DynamicKeyGroup(page, size),
              new EvictDynamicKey(forceRefresh))
              .map(io.rx_cache2.Reply::getData);
   }
}
