/*
 * Static setters that place injected dependencies into a MessageHistoryPresenter. Each one assigns
 * exactly one field and does nothing else, so the caller decides the order and whether any are
 * skipped.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageHistoryPresenter_MembersInjector {
  /**
   * Writes the field directly, so the field must be visible within this package.
   */
  public static void injectApplication(MessageHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MessageHistoryPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MessageHistoryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(MessageHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
