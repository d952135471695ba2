/*
 * Presenter for the gift fragment. It holds the injected error handler, application, image loader
 * and app manager, and releases them on destroy; it starts no requests of its own.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.MainModelBaseContract;
import com.valtabex.pro.main.contract.ViewBaseContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class GiftFragmentPresenter extends BasePresenter<MainModelBaseContract, ViewBaseContract> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public GiftFragmentPresenter(MainModelBaseContract model, ViewBaseContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy, which drops this presenter's references to
        // these application-wide objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
