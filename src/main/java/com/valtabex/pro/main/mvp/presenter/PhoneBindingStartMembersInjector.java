/*
 * Static setters that assign four dependencies directly to a PhoneBindingStartPresenter, one field
 * per method. Each call overwrites its field with the argument, null included, so those fields
 * must be reachable from this package, not private.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingStartMembersInjector {

  public static void injectErrorHandler(
      PhoneBindingStartPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      PhoneBindingStartPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PhoneBindingStartPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PhoneBindingStartPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
