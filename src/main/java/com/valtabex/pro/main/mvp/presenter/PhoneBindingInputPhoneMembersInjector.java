/*
 * Static setters that place the four framework dependencies into a
 * PhoneBindingInputPhonePresenter's fields. They are used right after the presenter is
 * constructed. Each argument is stored as given, with no null check.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingInputPhoneMembersInjector {
  public static void injectErrorHandler(PhoneBindingInputPhonePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PhoneBindingInputPhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PhoneBindingInputPhonePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PhoneBindingInputPhonePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
