/*
 * Fragment-scoped model that defines no requests; it passes the repository manager to BaseModel
 * and holds injected Gson and Application references until onDestroy sets them to null.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.SearchModel;

@FragmentScope
public class PhoneBindingStartModel extends BaseModel implements SearchModel {
    com.google.gson.Gson gson;
    Application application;

    public PhoneBindingStartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
