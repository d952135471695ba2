package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for VideoInvitationPresenter. They are called by its factory after construction and
 * store the given values without checks.
 */
public final class VideoInvitationPresenterMembersInjector {
  public static void injectApplication(VideoInvitationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoInvitationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoInvitationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(VideoInvitationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
