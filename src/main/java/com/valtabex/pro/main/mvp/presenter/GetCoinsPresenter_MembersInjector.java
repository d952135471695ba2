/*
 * Each static method writes one dependency into the matching m-prefixed field of a
 * GetCoinsPresenter. There is no validation and no shared state, so the order of calls does not
 * matter, and a null argument leaves the field null.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters of {@link GetCoinsPresenter}, called by its factory after construction.
 */
public final class GetCoinsPresenter_MembersInjector {
  public static void injectMErrorHandler(GetCoinsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GetCoinsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(GetCoinsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(GetCoinsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
