/*
 * Supplies TextInputPresenter instances for Dagger. Each get() builds a new presenter from the
 * model and view providers, then assigns its four package-visible fields directly; no separate
 * injector class is used. The factory caches nothing, so each call yields a fresh presenter.
 * create is a static wrapper around the constructor.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.PlainModel;
import com.valtabex.pro.main.contract.PlainView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TextInputPresenter from the model and the view, then sets its four framework fields.
 */
public final class TextInputPresenterFactory implements Factory<TextInputPresenter> {
  /**
   * Providers rather than values are stored, so each get() obtains its dependencies anew.
   */
  private final Provider<PlainModel> modelProvider;
  private final Provider<PlainView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TextInputPresenterFactory(Provider<PlainModel> modelProvider, Provider<PlainView> viewProvider,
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
  public TextInputPresenter get() {
    // Model and view must go through the constructor because BasePresenter receives them there.
    TextInputPresenter instance = new TextInputPresenter(modelProvider.get(), viewProvider.get());
    // Plain field assignment compiles only because these fields have package access and this
    // factory is in the same package.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    // All four fields are set before the presenter is handed out.
    return instance;
  }

  public static TextInputPresenterFactory create(Provider<PlainModel> modelProvider,
      Provider<PlainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextInputPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
