/*
 * Activity-scoped model with no request methods of its own. Gson and Application arrive by field
 * injection and are set to null in onDestroy after the base class finishes its teardown.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.FollowModelBaseContract;

@ActivityScope
public class SettingsModel extends BaseModel implements FollowModelBaseContract {
    Gson gson;
    Application application;

    public SettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
