/*
 * Static setters that write the four collaborators straight into a RankTabPresenter's
 * package-visible fields. The factory calls them after construction. Each setter overwrites any
 * earlier value, including with null.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankTabPresenterMembersInjector {

  public static void injectErrorHandler(RankTabPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(RankTabPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(RankTabPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(RankTabPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
