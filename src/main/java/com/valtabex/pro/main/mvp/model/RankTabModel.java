/*
 * Fragment-scoped model with no data calls of its own. It only inherits the repository manager and
 * holds Gson and Application, which onDestroy clears after the base class's own teardown.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.CallHistoryModelContract;

@FragmentScope
public class RankTabModel extends BaseModel implements CallHistoryModelContract {
    Gson gson;
    Application application;

    public RankTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
