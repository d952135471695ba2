/*
 * Activity-scoped model that adds no network calls. It only holds injected Gson and Application
 * beside the inherited repository manager, and onDestroy drops both after calling the base
 * implementation.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.ProductModelContract;

@ActivityScope
public class SplashModel extends BaseModel implements ProductModelContract {
    Gson gson;
    Application application;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
