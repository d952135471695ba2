/*
 * Sets the injected dependencies of a StatusAnchorsPresenter after construction, for use by
 * StatusAnchorsPresenterFactory. Each method assigns one field directly with no checks, and a
 * repeated call replaces the earlier value.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatusAnchorsPresenterMembersInjector {
  public static void injectApplication(StatusAnchorsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StatusAnchorsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StatusAnchorsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(StatusAnchorsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
