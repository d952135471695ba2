package com.jess.arms.mvp;

import android.arch.lifecycle.LifecycleObserver;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Stand-in for MVPArms' BaseModel: holds the repository manager that builds the Retrofit and
 * cache services. Its presenter adds it as an observer of the screen's lifecycle.
 */
public class BaseModel implements IModel, LifecycleObserver {
    public IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
