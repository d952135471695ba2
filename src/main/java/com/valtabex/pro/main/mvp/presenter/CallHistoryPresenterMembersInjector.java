/*
 * Static setters that write the four framework dependencies straight into a CallHistoryPresenter's
 * fields. The factory calls them right after construction. No setter checks its argument, so a
 * null is stored as given and would only fail later, when the presenter uses that field.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryPresenterMembersInjector {
  public static void injectErrorHandler(CallHistoryPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CallHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CallHistoryPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CallHistoryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
