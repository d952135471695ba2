/*
 * Static setters that write the four framework dependencies into a PhoneBindingPresenter's fields
 * after construction. No argument is checked before it is stored.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingPresenterMembersInjector {
  public static void injectErrorHandler(PhoneBindingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PhoneBindingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PhoneBindingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PhoneBindingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
