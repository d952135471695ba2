/*
 * Routes one page of private videos through the PrivateVideoCache provider taken from the
 * AnchorDetailModel's repository manager. The incoming network Observable is passed to
 * getPrivateVideos together with the page as a dynamic key and an eviction flag. The cache's reply
 * wrapper is then unwrapped with getData.
 */
package com.valtabex.pro.main.mvp.model;

import com.valtabex.pro.main.mvp.model.cache.PrivateVideoCache;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import java.util.List;

class PrivateVideoCacheFunction implements Function<Observable<BaseResponse<List<PrivateVideo>>>, ObservableSource<BaseResponse<List<PrivateVideo>>>> {

    final int page;
    final AnchorDetailModel anchorDetailModel;

    PrivateVideoCacheFunction(AnchorDetailModel anchorDetailModel, int page) {
        this.anchorDetailModel = anchorDetailModel;
        this.page = page;
    }

    @Override
    public ObservableSource<BaseResponse<List<PrivateVideo>>> apply(@NonNull Observable<BaseResponse<List<PrivateVideo>>> resultObservable) throws Exception {

        // EvictDynamicKey(true) drops the stored entry for this page so the given Observable
        // supplies the data again. Pages 2 and 3 use keys 2 and 3 and never share an entry.
        return anchorDetailModel.mRepositoryManager.obtainCacheService(PrivateVideoCache.class).getPrivateVideos(
                resultObservable,
                new DynamicKey(page),
                new EvictDynamicKey(true))
                .map(reply -> reply.getData());
    }
}
