/*
 * Dagger factory that makes a new AboutUsPresenter on each call to get(). It keeps only the six
 * providers. get asks the model and view providers for the constructor arguments, then asks the
 * other four for the field values. Because nothing is cached here, any sharing of instances
 * depends on the providers passed in.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.ChatModel;
import com.valtabex.pro.main.contract.LoadingView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AboutUsPresenter from the model and the view, then sets its four framework fields.
 */
public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final Provider<ChatModel> modelProvider;
  private final Provider<LoadingView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AboutUsPresenterFactory(Provider<ChatModel> modelProvider, Provider<LoadingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Providers are stored instead of their values, so nothing is created until get runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // The model and view must come first because the constructor needs them; the four fields can
    // only be assigned on the object that already exists.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked again on every get, so two calls can receive the same or different
    // services, depending only on that provider.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static helper that only forwards the same six providers, in the same order, to the
   * constructor.
   */
  public static AboutUsPresenterFactory create(Provider<ChatModel> modelProvider,
      Provider<LoadingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
