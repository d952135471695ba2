/*
 * Static setters that assign an error handler, an Application, an image loader and an app manager
 * to a TextChatPresenter's fields. TextChatPresenterFactory calls all four on every new instance
 * right after construction. Each setter only assigns the value given.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextChatPresenterMembersInjector {

    public static void injectErrorHandler(TextChatPresenter instance,
                                          RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(TextChatPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void injectImageLoader(TextChatPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void injectAppManager(TextChatPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
