/*
 * Gives each of RankingPresenter's four package-private dependency fields a static setter. Each
 * call simply overwrites its field with no null check, so calling a setter again replaces the
 * earlier value and passing null clears it.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters used by RankingPresenterFactory after construction.
 */
public final class RankingPresenterMembersInjector {

  public static void injectErrorHandler(RankingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RankingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RankingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RankingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
