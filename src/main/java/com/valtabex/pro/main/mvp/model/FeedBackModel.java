/*
 * Activity-scoped model for RankingModelBaseContract that makes no requests of its own. It only
 * holds the injected gson and application references and clears them in onDestroy after the base
 * teardown.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.RankingModelBaseContract;

@ActivityScope
public class FeedBackModel extends BaseModel
        implements RankingModelBaseContract {

    com.google.gson.Gson gson;
    Application application;

    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
