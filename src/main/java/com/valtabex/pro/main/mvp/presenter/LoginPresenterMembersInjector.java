/*
 * Static setters that place an error handler, an Application, an image loader and an app manager
 * into a LoginPresenter's fields after the presenter is built. Each setter only assigns the value
 * given, with no null check, so a presenter used before these calls sees null in those fields.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {

    public static void injectErrorHandler(LoginPresenter instance,
                                     RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(LoginPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(LoginPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(LoginPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
