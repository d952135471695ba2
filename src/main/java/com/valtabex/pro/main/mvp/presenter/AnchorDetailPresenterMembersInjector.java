/*
 * Assigns framework dependencies to an AnchorDetailPresenter after it is built. Each static method
 * writes one field directly, so those fields must be visible within this package, and calling a
 * method again for the same field replaces the earlier value.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnchorDetailPresenterMembersInjector {
  public static void injectApplication(AnchorDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AnchorDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AnchorDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(AnchorDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
