package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.MainViewBaseContract;
import com.valtabex.pro.main.contract.ProductModelContract;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SplashPresenter. The model and view are passed to the constructor, and the other four
 * values are set as fields afterwards.
 */
public final class SplashPresenterFactory implements b_2<SplashPresenter> {
  private final a_2<ProductModelContract> modelProvider;

  private final a_2<MainViewBaseContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public SplashPresenterFactory(
      a_2<ProductModelContract> modelProvider, 
      a_2<MainViewBaseContract> viewProvider, 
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
   * Every call makes a new presenter and calls get() on each source again. Nothing is kept between
   * calls.
   */
  @Override
  public SplashPresenter get() {
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set only after construction. The constructor must not read errorHandler,
    // application, imageLoader or appManager.
    SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. The arguments are passed through in the same order.
   */
  public static SplashPresenterFactory create(
      a_2<ProductModelContract> modelProvider, 
      a_2<MainViewBaseContract> viewProvider, 
      a_2<RxErrorHandler> errorHandlerProvider, 
      a_2<Application> applicationProvider, 
      a_2<ImageLoader> imageLoaderProvider, 
      a_2<AppManager> appManagerProvider) {
    return new SplashPresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
