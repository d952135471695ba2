/*
 * Static setters that put the application, image loader, app manager and error handler onto an
 * UnlockAlbumsPresenter's plain fields. Every method is a single unchecked assignment to its own
 * field, so they can be called in any order once the instance exists.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnlockAlbumsPresenterMembersInjector {
  public static void injectApplication(UnlockAlbumsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UnlockAlbumsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UnlockAlbumsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(UnlockAlbumsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
