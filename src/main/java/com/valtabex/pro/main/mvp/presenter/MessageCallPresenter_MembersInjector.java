/*
 * Sets MessageCallPresenter's four injected fields through static methods. The factory calls them
 * one by one after construction.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCallPresenter_MembersInjector
    implements MembersInjector<MessageCallPresenter> {
  /**
   * injectMembers is empty, so passing an existing instance here leaves all four fields unchanged;
   * the static methods below are what set them.
   */
  @Override
  public void injectMembers(MessageCallPresenter instance) {}

  public static void injectApplication(MessageCallPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MessageCallPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MessageCallPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectErrorHandler(MessageCallPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
