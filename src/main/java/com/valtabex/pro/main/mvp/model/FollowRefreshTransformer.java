package com.valtabex.pro.main.mvp.model;

import com.valtabex.pro.main.mvp.model.cache.FollowCache;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;

/**
 * Routes the upstream through FollowCache.getFollowing, keyed on page, size and the forceRefresh
 * flag.
 */
class FollowRefreshTransformer implements Function<Observable<FollowEntity>, ObservableSource<FollowEntity>> {
   final FollowModel model;
   final int page;
   final int size;
   final boolean forceRefresh;

   FollowRefreshTransformer(FollowModel model, int page, int size, boolean forceRefresh) {
      this.model = model;
      this.page = page;
      this.size = size;
      this.forceRefresh = forceRefresh;
   }

   @Override
   public ObservableSource<FollowEntity> apply(@NonNull Observable<FollowEntity> upstream) throws Exception {
      FollowCache cacheRxCache = model.mRepositoryManager.obtainCacheService(FollowCache.class);
      // The cache service is fetched on each apply; a null from a() fails the stream.
      return cacheRxCache.getFollowing(upstream,
              new DynamicKeyGroup(page, size),
              new EvictDynamicKey(forceRefresh))
              .map(io.rx_cache2.Reply::getData);
   }
}
