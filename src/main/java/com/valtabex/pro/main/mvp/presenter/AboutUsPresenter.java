/*
 * Presenter tying a ChatModel to a LoadingView. AboutUsPresenterFactory fills its four framework
 * services, and onDestroy releases them.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.ChatModel;
import com.valtabex.pro.main.contract.LoadingView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The about screen shows fixed texts, so its presenter makes no requests.
 */
@ActivityScope
public class AboutUsPresenter extends BasePresenter<ChatModel, LoadingView> {
    /**
     * These fields are package-private and not final, so the factory in this package can assign
     * them after construction. They stay null until it does.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AboutUsPresenter(ChatModel model, LoadingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then each service is dropped, so the destroyed presenter
        // keeps no reference to them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
