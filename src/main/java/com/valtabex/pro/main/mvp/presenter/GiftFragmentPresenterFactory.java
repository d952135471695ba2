/*
 * Creates GiftFragmentPresenter instances on request. The six providers are stored once. Each
 * get() draws a fresh value from every provider, builds the presenter with the model and view, and
 * then has GiftFragmentPresenterMembersInjector set the error handler, application, image loader
 * and app manager. No instance is cached, so each call returns a new presenter.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.MainModelBaseContract;
import com.valtabex.pro.main.contract.ViewBaseContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GiftFragmentPresenter: model and view through the constructor, the other four through
 * GiftFragmentPresenterMembersInjector.
 */
public final class GiftFragmentPresenterFactory implements Factory<GiftFragmentPresenter> {
  /**
   * Supplies the model passed to the constructor as its first argument.
   */
  private final Provider<MainModelBaseContract> modelProvider;
  private final Provider<ViewBaseContract> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public GiftFragmentPresenterFactory(Provider<MainModelBaseContract> modelProvider,
      Provider<ViewBaseContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static shorthand for the constructor, with the providers in the same order.
   */
  public static GiftFragmentPresenterFactory create(Provider<MainModelBaseContract> modelProvider,
      Provider<ViewBaseContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GiftFragmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public GiftFragmentPresenter get() {
    // The model and view must exist before the object does. The remaining four values are written
    // only after construction, so they are still null inside the constructor.
    GiftFragmentPresenter instance = new GiftFragmentPresenter(modelProvider.get(), viewProvider.get());
    GiftFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GiftFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GiftFragmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // After this call every injected field is set and the instance is ready to hand out.
    GiftFragmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
