/*
 * Static setters that write the application, image loader, app manager and error handler into a
 * GiftFragmentPresenter's m-prefixed fields, one field per method. There is no null check, and
 * each method touches a different field, so the call order does not matter.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiftFragmentPresenterMembersInjector {
  public static void injectApplication(GiftFragmentPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(GiftFragmentPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(GiftFragmentPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(GiftFragmentPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
