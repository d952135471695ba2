/*
 * Fragment-scoped model with no request methods; it passes the repository manager to BaseModel,
 * keeps injected Gson and Application references, and sets them to null in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.CacheModel;

@FragmentScope
public class PhoneBindingErrorModel extends BaseModel implements CacheModel {
    com.google.gson.Gson gson;
    Application application;

    public PhoneBindingErrorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
