/*
 * Activity-scoped model that declares no data calls. It keeps the inherited repository manager
 * plus injected Gson and Application, and releases both fields in onDestroy once the base teardown
 * has run.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.ProfileModelContract;

@ActivityScope
public class SelectCountryModel extends BaseModel implements ProfileModelContract {
    Gson gson;
    Application application;

    public SelectCountryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
