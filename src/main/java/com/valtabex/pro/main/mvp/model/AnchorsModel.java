/*
 * Activity-scoped model that implements FeedbackModel without adding any requests. Its only
 * behavior is clearing its Gson and Application references in onDestroy, after the base class's
 * own teardown.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.FeedbackModel;

@ActivityScope
public class AnchorsModel extends BaseModel implements FeedbackModel {
    com.google.gson.Gson gson;
    Application application;

    public AnchorsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
