/*
 * Activity-scoped model that loads users ten at a time. fetchUsers wraps the UserInfoApi request
 * for a page in a UserListCacheFunction, which serves it through the cache layer. onPause only
 * logs.
 */
package com.valtabex.pro.main.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.UserListModel;
import com.valtabex.pro.main.mvp.model.api.UserInfoApi;
import com.valtabex.pro.main.mvp.model.entity.User;

import timber.log.Timber;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class UserModel extends BaseModel implements UserListModel {


    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource", new Object[0]);
    }

    @Override
    public Observable<List<User>> fetchUsers(int page, boolean reload) {
        // The request observable is emitted as an item without being subscribed, so it runs only
        // if the cache layer subscribes to it. reload becomes the eviction flag.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserInfoApi.class).getUsersSince(page, 10))
                .flatMap(new UserListCacheFunction(this,page,reload));
    }
}
