/*
 * Sends a blocked-list request through the FollowCache service, which it gets from the model's
 * repository manager. It then unwraps the cache Reply, so callers receive the plain BaseResponse
 * holding a list of BlockedEntity. The function takes the source Observable itself as input and
 * returns the cache-backed stream.
 */
package com.valtabex.pro.main.mvp.model;

import com.valtabex.pro.main.mvp.model.cache.FollowCache;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

class BlockedListCacheFunction implements Function<Observable<BaseResponse<List<BlockedEntity>>>,ObservableSource<BaseResponse<List<BlockedEntity>>>> {

  /**
   * The model is held only to reach its mRepositoryManager when apply runs.
   */
  final BlockedListModel model;
  BlockedListCacheFunction(BlockedListModel model) {
    this.model = model;
  }

  // Always evicts the cached entry so the list is fetched fresh.
  @Override public ObservableSource<BaseResponse<List<BlockedEntity>>> apply(@NonNull Observable<BaseResponse<List<BlockedEntity>>> observable) throws Exception {
    // The key group is built from two fixed constants, so every call reads and writes the same
    // cache slot whatever the request.
    return model.mRepositoryManager.obtainCacheService(FollowCache.class).getBlockedList(observable,new DynamicKeyGroup(1,1),new EvictProvider(true)).map(new Function<Reply<BaseResponse<List<BlockedEntity>>>, BaseResponse<List<BlockedEntity>>>() {
      @Override public BaseResponse<List<BlockedEntity>> apply(Reply<BaseResponse<List<BlockedEntity>>> it) throws Exception {
        return  it.getData();
      }

    });


  }
}
