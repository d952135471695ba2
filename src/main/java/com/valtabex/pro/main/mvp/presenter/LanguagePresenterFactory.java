/*
 * Builds LanguagePresenter instances for Dagger from six providers. Each get() call constructs a
 * new presenter from the StringRequestModel and LanguageView providers, then sets the error
 * handler, application, image loader and app manager through LanguagePresenterMembersInjector.
 * Nothing is cached here, so sharing across presenters depends on provider scoping.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.StringRequestModel;
import com.valtabex.pro.main.contract.LanguageView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanguagePresenterFactory implements Factory<LanguagePresenter> {
  private final Provider<StringRequestModel> modelProvider;

  /**
   * Yields the LanguageView that goes to the presenter constructor as its second argument.
   */
  private final Provider<LanguageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; none is queried before get().
   */
  public LanguagePresenterFactory(
      Provider<StringRequestModel> modelProvider,
      Provider<LanguageView> viewProvider,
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
  public LanguagePresenter get() {
    // Model and view go through the constructor. The four injected fields keep their defaults
    // until the setter calls below run, so the constructor cannot rely on them.
    LanguagePresenter instance = new LanguagePresenter(modelProvider.get(), viewProvider.get());
    LanguagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LanguagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LanguagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LanguagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that does the same as the constructor, taking the providers in the same order.
   */
  public static LanguagePresenterFactory create(
      Provider<StringRequestModel> modelProvider,
      Provider<LanguageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LanguagePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
