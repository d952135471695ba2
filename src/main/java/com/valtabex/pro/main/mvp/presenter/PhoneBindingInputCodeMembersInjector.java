/*
 * Sets four framework fields on a PhoneBindingInputCodePresenter after construction: the error
 * handler, the Application, the image loader and the AppManager. Each method assigns exactly one
 * field and performs no checks.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingInputCodeMembersInjector {
  public static void injectErrorHandler(PhoneBindingInputCodePresenter instance,
      RxErrorHandler handler) {
    instance.mErrorHandler = handler;
  }

  public static void injectApplication(PhoneBindingInputCodePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(PhoneBindingInputCodePresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(PhoneBindingInputCodePresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
