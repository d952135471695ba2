/*
 * Creates a MePresenter for each get(): the MeModel2 and MeView providers feed the constructor,
 * and the other four providers fill the presenter's fields by direct assignment. No instance is
 * kept between calls, so every call returns a new presenter and draws a fresh value from all six
 * providers.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.MeModel2;
import com.valtabex.pro.main.contract.MeView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MePresenter from the model and the view, then sets the error handler, application,
 * image loader and app manager on it.
 */
public final class MePresenterFactory implements Factory<MePresenter> {
  private final Provider<MeModel2> modelProvider;

  private final Provider<MeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MePresenterFactory(Provider<MeModel2> modelProvider, Provider<MeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MePresenter get() {
    // Each provider is asked exactly once per build.
    MePresenter instance = new MePresenter(modelProvider.get(), viewProvider.get());
    // Fields are assigned directly, which works because they are reachable from this package. They
    // stay null while the constructor runs.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static shorthand for the constructor, with the six providers in the same order.
   */
  public static MePresenterFactory create(Provider<MeModel2> modelProvider,
      Provider<MeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
