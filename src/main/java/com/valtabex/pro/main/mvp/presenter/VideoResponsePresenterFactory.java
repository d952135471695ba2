package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.UserInfoModel;
import com.valtabex.pro.main.contract.UserInfoView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a VideoResponsePresenter from six injected sources. The model and view are constructor
 * arguments, and the rest are set afterwards as fields.
 */
public final class VideoResponsePresenterFactory implements b_2<VideoResponsePresenter> {
  private final a_2<UserInfoModel> modelProvider;

  private final a_2<UserInfoView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public VideoResponsePresenterFactory(
      a_2<UserInfoModel> modelProvider, 
      a_2<UserInfoView> viewProvider, 
      a_2<RxErrorHandler> errorHandlerProvider, 
      a_2<Application> applicationProvider, 
      a_2<ImageLoader> imageLoaderProvider, 
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call gives a new presenter and calls get() on every source again. There is no caching at
   * this level.
   */
  @Override
  public VideoResponsePresenter get() {
    VideoResponsePresenter instance = new VideoResponsePresenter(modelProvider.get(), viewProvider.get());
    // Injection runs after construction. The constructor therefore sees errorHandler, application,
    // imageLoader and appManager as null and must not use them.
    VideoResponsePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoResponsePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoResponsePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoResponsePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. Its parameter order must stay the same as the
   * constructor's.
   */
  public static VideoResponsePresenterFactory create(
      a_2<UserInfoModel> modelProvider, 
      a_2<UserInfoView> viewProvider, 
      a_2<RxErrorHandler> errorHandlerProvider, 
      a_2<Application> applicationProvider, 
      a_2<ImageLoader> imageLoaderProvider, 
      a_2<AppManager> appManagerProvider) {
    return new VideoResponsePresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
