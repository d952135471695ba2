/*
 * Static setters that place the application, image loader, app manager and error handler into a
 * SelectCountryPresenter's fields after construction. Each one only assigns its argument, so a
 * second call keeps the newer value.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCountryPresenterInjector {

    public static void injectApplication(SelectCountryPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(SelectCountryPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(SelectCountryPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectErrorHandler(SelectCountryPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
