/*
 * Fragment-scoped model that asks UserApi for the status of a batch of users and returns the list
 * as an Observable. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.UserSearchModel;
import com.valtabex.pro.main.mvp.model.api.UserApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

@FragmentScope
public class MessagesModel extends BaseModel implements UserSearchModel{
    com.google.gson.Gson gson;
    Application application;

    public MessagesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<UserEntity>>> fetchUserStatus(String ids) {
        // A new map is built on each call, and the ids string goes under the single key user_ids
        // as given, so splitting or joining ids is up to the caller.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_ids", ids);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).batchUserStatus(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
