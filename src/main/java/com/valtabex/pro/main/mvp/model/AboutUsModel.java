/*
 * Activity-scoped model that implements ChatModel without making any requests of its own. It only
 * holds Gson and Application references, and it drops them in onDestroy after the base class's
 * teardown has run.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.ChatModel;

@ActivityScope
public class AboutUsModel extends BaseModel implements ChatModel {
    com.google.gson.Gson gson;
    Application application;

    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
