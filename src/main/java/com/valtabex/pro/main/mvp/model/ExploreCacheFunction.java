package com.valtabex.pro.main.mvp.model;

import com.valtabex.pro.main.mvp.model.cache.FeedCache;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

/**
 * Wraps a feed request in the FeedCache provider, keyed per page, and unwraps the Reply into a
 * plain BaseResponse<List<FeedEntity>>.
 */
class ExploreCacheFunction implements Function<Observable<BaseResponse<List<FeedEntity>>>, ObservableSource<BaseResponse<List<FeedEntity>>>> {

  final ExploreModel model;
  /**
   * Together these form the cache key. Page 2 with size 20 and page 2 with size 10 are stored
   * separately.
   */
  final int  page,pageSize;
  final boolean  evictAll;
  ExploreCacheFunction(ExploreModel model, int  page, int  psize, boolean  evictAll) {
    this.model = model;
    this.page = page;
    this.pageSize = psize;
    this.evictAll = evictAll;
  }

  // Caches each page under its page/size key; evictAll drops the cached entries first.
  @Override
  public ObservableSource<BaseResponse<List<FeedEntity>>> apply(@NonNull Observable<BaseResponse<List<FeedEntity>>> observable) throws Exception {
    // With evictAll false, a page/size pair already in the cache is answered from the cache
    // instead of the passed observable's fresh result.
    return model.mRepositoryManager.obtainCacheService(FeedCache.class).getFeedList(observable,new DynamicKeyGroup(page,pageSize),new EvictProvider(evictAll)).map(new Function<Reply<BaseResponse<List<FeedEntity>>>, BaseResponse<List<FeedEntity>>>() {
      @Override public BaseResponse<List<FeedEntity>> apply(Reply<BaseResponse<List<FeedEntity>>> it) throws Exception {
        return  it.getData();
      }

    });
  }
}
