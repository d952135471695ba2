package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.CallHistoryView;
import com.valtabex.pro.main.contract.VideoHistoryModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CallHistoryPresenter from six providers. Every get() reads each provider again and
 * creates a new instance.
 */
public final class CallHistoryPresenterFactory implements b_2<CallHistoryPresenter> {
  private final a_2<VideoHistoryModel> callHistoryModelProvider;

  private final a_2<CallHistoryView> callHistoryViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public CallHistoryPresenterFactory(a_2<VideoHistoryModel> callHistoryModelProvider,
      a_2<CallHistoryView> callHistoryViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    this.callHistoryModelProvider = callHistoryModelProvider;
    this.callHistoryViewProvider = callHistoryViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CallHistoryPresenter get() {
    // VideoHistoryModel and CallHistoryView go through the constructor. The error handler,
    // application, image loader and app manager are injected afterwards, so they are unset while
    // the constructor runs.
    CallHistoryPresenter instance = new CallHistoryPresenter(callHistoryModelProvider.get(), callHistoryViewProvider.get());
    CallHistoryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CallHistoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CallHistoryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CallHistoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static CallHistoryPresenterFactory create(
      a_2<VideoHistoryModel> callHistoryModelProvider,
      a_2<CallHistoryView> callHistoryViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new CallHistoryPresenterFactory(callHistoryModelProvider, callHistoryViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
