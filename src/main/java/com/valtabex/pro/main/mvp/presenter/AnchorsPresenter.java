/*
 * Presenter tying a FeedbackModel to a PopupView. It holds four framework services and has no
 * request methods, so its only work is releasing them in onDestroy.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.FeedbackModel;
import com.valtabex.pro.main.contract.PopupView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the Anchors tab shell. The shell only hosts the inner pages, so it requests
 * nothing itself.
 */
@ActivityScope
public class AnchorsPresenter extends BasePresenter<FeedbackModel, PopupView> {
    /**
     * Package-private so that injection code in this package can set them. They start as null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AnchorsPresenter(FeedbackModel model, PopupView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then all four service references are set to null, so the
        // presenter holds none of them after teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
