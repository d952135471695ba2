package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.FollowModelBaseContract;
import com.valtabex.pro.main.contract.PurchaseViewContract;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SettingsPresenter. The model and view go to its constructor, and the other four values
 * are set as fields afterwards.
 */
public final class SettingsPresenterFactory implements b_2<SettingsPresenter> {
  private final a_2<FollowModelBaseContract> modelProvider;

  private final a_2<PurchaseViewContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public SettingsPresenterFactory(
      a_2<FollowModelBaseContract> modelProvider, 
      a_2<PurchaseViewContract> viewProvider, 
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
   * Each call creates a new presenter and calls get() on every stored source again, so nothing is
   * cached here.
   */
  @Override
  public SettingsPresenter get() {
    SettingsPresenter instance = new SettingsPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set only after the constructor returns. The constructor must not read
    // errorHandler, application, imageLoader or appManager, because they are still null then.
    SettingsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor. The arguments keep the constructor's order.
   */
  public static SettingsPresenterFactory create(
      a_2<FollowModelBaseContract> modelProvider, 
      a_2<PurchaseViewContract> viewProvider, 
      a_2<RxErrorHandler> errorHandlerProvider, 
      a_2<Application> applicationProvider, 
      a_2<ImageLoader> imageLoaderProvider, 
      a_2<AppManager> appManagerProvider) {
    return new SettingsPresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
