/*
 * Sets the injected dependencies of an AnchorsPresenter after construction, as called from
 * AnchorsPresenterFactory. Each method assigns one field with no checks, and calling a method
 * again overwrites the earlier value.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnchorsPresenterMembersInjector {
  public static void injectApplication(AnchorsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AnchorsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AnchorsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(AnchorsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
