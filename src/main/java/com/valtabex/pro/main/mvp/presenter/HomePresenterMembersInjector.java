/*
 * Static setters that write the four framework dependencies into HomePresenter's m-prefixed
 * fields. They are called by HomePresenterFactory straight after construction. Arguments are
 * stored without any null check.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterMembersInjector {
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(HomePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(HomePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(HomePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
