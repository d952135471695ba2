/*
 * Dagger factory for SettingsPresenter. Each get() call constructs a new presenter from the model
 * and view providers, then fills its error handler, application, image loader and app manager
 * through SettingsPresenterMembersInjector. The six providers are captured once in the
 * constructor. Whether each get() returns fresh or shared dependencies is decided by how those
 * providers are bound.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.FollowModelBaseContract;
import com.valtabex.pro.main.contract.PurchaseViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final Provider<FollowModelBaseContract> modelProvider;

  private final Provider<PurchaseViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingsPresenterFactory(
      Provider<FollowModelBaseContract> modelProvider, 
      Provider<PurchaseViewContract> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Constructor injection comes first, so the model and view are the only dependencies available
    // while the presenter's constructor runs. The four members are still unset at that point.
    SettingsPresenter instance = new SettingsPresenter(modelProvider.get(), viewProvider.get());
    // The four setters each write a separate field, so their order does not affect the result.
    // Each provider is queried once per built presenter.
    SettingsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation path that only stores the providers; nothing is resolved until get() is
   * called.
   */
  public static SettingsPresenterFactory create(
      Provider<FollowModelBaseContract> modelProvider, 
      Provider<PurchaseViewContract> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new SettingsPresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
