/*
 * RxJava function that routes a user-list network observable through the UserListCache service for
 * one page, then unwraps each cached reply to its list. UserModel creates one per fetch and
 * supplies itself, the page and the refresh flag.
 */
package com.valtabex.pro.main.mvp.model;

import com.valtabex.pro.main.mvp.model.cache.UserListCache;
import com.valtabex.pro.main.mvp.model.entity.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import java.util.List;

class UserListCacheFunction implements Function<Observable<List<User>>, ObservableSource<List<User>>> {
    /**
     * The model supplies the repository manager whose cache service does the work, and page
     * becomes the DynamicKey; for example, page 2 uses key 2.
     */
    final UserModel userModel;
    final int page;
    final boolean forceRefresh;
    UserListCacheFunction(UserModel userModel,int page,boolean forceRefresh){
        this.userModel = userModel;
        this.page = page;
        this.forceRefresh = forceRefresh;
    }

    /**
     * Reply -> getData drops the cache wrapper, so subscribers see the plain list.
     */
    @Override
    public ObservableSource<List<User>> apply(@NonNull Observable<List<User>> listObservable) throws Exception {
        // Cached per page; the cached entry is evicted when a refresh is forced
        return userModel.mRepositoryManager.obtainCacheService(UserListCache.class)
                .getUserList(listObservable, new DynamicKey(page), new EvictDynamicKey(forceRefresh))
                .map(Reply -> Reply.getData());
    }
}
