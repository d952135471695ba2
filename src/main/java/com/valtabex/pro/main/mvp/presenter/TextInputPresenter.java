/*
 * Keeps only the four framework dependencies its factory sets and clears them when destroyed; it
 * defines no model calls.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.PlainModel;
import com.valtabex.pro.main.contract.PlainView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The text editor sends nothing itself: the screen hands the text back to its caller.
 */
@ActivityScope
public class TextInputPresenter extends BasePresenter<PlainModel, PlainView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TextInputPresenter(PlainModel model, PlainView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the application and app-wide references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
