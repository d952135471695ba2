/*
 * Static setters that assign four dependencies directly to a PhoneBindingSuccessPresenter, one
 * field per method, and PhoneBindingSuccessPresenterFactory calls them after construction. Each
 * call overwrites its field with the argument, null included.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingSuccessMembersInjector {

  public static void injectErrorHandler(
      PhoneBindingSuccessPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      PhoneBindingSuccessPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PhoneBindingSuccessPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PhoneBindingSuccessPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
