/*
 * Caches the bare List of User from UserInfoApi.getUsersSince for two minutes. Reply wraps the
 * list directly because that call has no BaseResponse layer, and the DynamicKey separates the
 * entries.
 */
package com.valtabex.pro.main.mvp.model.cache;

import com.valtabex.pro.main.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface UserListCache {
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUserList(Observable<List<User>> user, DynamicKey idLastUserQueryMore, EvictProvider evictProvider);
}
