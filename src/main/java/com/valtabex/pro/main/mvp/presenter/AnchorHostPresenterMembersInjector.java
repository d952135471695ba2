/*
 * Sets the injected dependencies of an AnchorHostPresenter after construction.
 * AnchorHostPresenterFactory calls these methods one by one. Each method assigns a single field
 * with no checks, so a null argument is stored as null.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnchorHostPresenterMembersInjector {
  public static void injectApplication(AnchorHostPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AnchorHostPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AnchorHostPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(AnchorHostPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
