/*
 * Holds the policy screen's model and view through BasePresenter plus four framework fields, and
 * on destroy clears those fields after BasePresenter's own teardown.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.BlockListView;
import com.valtabex.pro.main.contract.GiftRecordModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The privacy policy is a fixed text, so its presenter makes no requests.
 */
@ActivityScope
public class PrivacyPolicyPresenter extends BasePresenter<GiftRecordModel, BlockListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PrivacyPolicyPresenter(GiftRecordModel model, BlockListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // BasePresenter's teardown runs first; the four fields are then set to null, so a
        // destroyed presenter that is still referenced no longer keeps the Application or
        // AppManager reachable.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
