/*
 * Four static setters, each assigning one dependency to the matching field of a LanguagePresenter.
 * They hold no state and do no checks, so the calls may come in any order, and a null argument
 * simply leaves that field null.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for LanguagePresenter, called by LanguagePresenterFactory after the constructor.
 */
public final class LanguagePresenterMembersInjector {
  public static void injectErrorHandler(LanguagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LanguagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LanguagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LanguagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
