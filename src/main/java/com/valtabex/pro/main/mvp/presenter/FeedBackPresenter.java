/*
 * Holds the feedback screen's presenter: the model and view come through the constructor, and
 * FeedBackPresenterFactory sets the error handler, application, image loader and app manager on
 * the package-private fields afterwards. onDestroy runs the base teardown first and then drops
 * those four references.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.RankingModelBaseContract;
import com.valtabex.pro.main.contract.RankingViewBaseContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The feedback model makes no requests: the screen hands the text to the device's apps.
 */
@ActivityScope
public class FeedBackPresenter extends BasePresenter<RankingModelBaseContract, RankingViewBaseContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public FeedBackPresenter(RankingModelBaseContract model, RankingViewBaseContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these means the presenter no longer holds the Application or the managers once
        // the screen is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
