/*
 * Static setters that assign OfficialPresenter's injectable fields directly, called by
 * OfficialPresenterFactory.get() right after construction. The fields are therefore non-final and
 * reachable from this package, and each setter stores the given value as it is.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * {@link OfficialPresenter} 的字段注入
 */
public final class OfficialPresenterInjector {
  public static void injectApplication(OfficialPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OfficialPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OfficialPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(OfficialPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
