/*
 * Fragment-scoped model with no request methods of its own: it passes the repository manager to
 * BaseModel, holds injected Gson and Application references, and sets both to null in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.BlankModel;

@FragmentScope
public class MessageCallModel extends BaseModel implements BlankModel {
    com.google.gson.Gson gson;
    Application application;

    public MessageCallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
