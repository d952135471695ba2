/*
 * Activity-scoped model exposing no requests. It carries injected Gson and Application alongside
 * the inherited repository manager and nulls both in onDestroy after the base teardown.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.PlainModel;

@ActivityScope
public class TextInputModel extends BaseModel implements PlainModel {
    Gson gson;
    Application application;

    public TextInputModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
