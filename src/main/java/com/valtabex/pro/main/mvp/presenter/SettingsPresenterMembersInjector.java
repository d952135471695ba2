/*
 * Static setters that place the application, image loader, app manager and error handler onto a
 * SettingsPresenter's plain fields. Each method is a single assignment with no null check, and no
 * two write the same field, so the calls can run in any order.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingsPresenterMembersInjector {
  public static void injectApplication(SettingsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SettingsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SettingsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
