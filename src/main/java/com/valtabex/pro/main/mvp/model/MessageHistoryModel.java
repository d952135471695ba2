/*
 * Activity-scoped model with no requests of its own; it hands the repository manager to BaseModel
 * and keeps injected Gson and Application references until onDestroy nulls them.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.PrefsModel;

@ActivityScope
public class MessageHistoryModel extends BaseModel implements PrefsModel {
    com.google.gson.Gson gson;
    Application application;

    public MessageHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
