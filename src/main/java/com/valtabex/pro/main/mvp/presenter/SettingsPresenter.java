/*
 * Holds the framework dependencies that are injected after construction and releases them when
 * destroyed; it defines no calls to its model.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.FollowModelBaseContract;
import com.valtabex.pro.main.contract.PurchaseViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The settings screen only opens other screens, so its presenter makes no requests.
 */
@ActivityScope
public class SettingsPresenter extends BasePresenter<FollowModelBaseContract, PurchaseViewContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SettingsPresenter(FollowModelBaseContract model, PurchaseViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first; clearing the four references afterwards leaves the destroyed
        // presenter holding no application or app-wide objects.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
