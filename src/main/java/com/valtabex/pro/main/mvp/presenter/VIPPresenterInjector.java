/*
 * Static setters that assign VIPPresenter's mErrorHandler, mApplication, mImageLoader and
 * mAppManager directly. VIPPresenterFactory.get() calls all four right after construction, so
 * those fields are non-final and reachable from this package.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * {@link VIPPresenter} 的字段注入
 */
public final class VIPPresenterInjector {
  public static void injectApplication(VIPPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(VIPPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(VIPPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(VIPPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
