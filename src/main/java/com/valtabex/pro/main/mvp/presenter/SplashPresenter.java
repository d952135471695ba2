package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.MainViewBaseContract;
import com.valtabex.pro.main.contract.ProductModelContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The splash screen's presenter. The splash makes no server call, so it holds only what the
 * factory injects.
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<ProductModelContract, MainViewBaseContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SplashPresenter(ProductModelContract model, MainViewBaseContract rootView) {
        super(model, rootView);
    }
}
