/*
 * Dagger factory for SplashPresenter. A call to get() creates the presenter with the model and
 * view, then hands it the error handler, application, image loader and app manager through
 * SplashPresenterMembersInjector. The providers are kept from construction and asked again on
 * every get(), so how the bindings are scoped decides whether two presenters share those
 * dependencies.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.MainViewBaseContract;
import com.valtabex.pro.main.contract.ProductModelContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<ProductModelContract> modelProvider;

  private final Provider<MainViewBaseContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SplashPresenterFactory(
      Provider<ProductModelContract> modelProvider, 
      Provider<MainViewBaseContract> viewProvider, 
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
  public SplashPresenter get() {
    // Model and view are the only values present while the constructor runs. The injected members
    // are assigned afterwards and are still unset inside the constructor.
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
    // Each setter below assigns its own plain field, so their order has no effect. One value is
    // drawn from each provider per presenter built.
    SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation path that stores the providers unchanged and resolves none of them.
   */
  public static SplashPresenterFactory create(
      Provider<ProductModelContract> modelProvider, 
      Provider<MainViewBaseContract> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new SplashPresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
