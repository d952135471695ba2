/*
 * Static setters that assign the application, image loader, app manager and error handler directly
 * to a NewUserAwardPresenter's plain fields. There is no null check or other logic, and every
 * method writes its own field, so any call order gives the same presenter state.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewUserAwardPresenterMembersInjector {
  public static void injectApplication(NewUserAwardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NewUserAwardPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NewUserAwardPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(NewUserAwardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
