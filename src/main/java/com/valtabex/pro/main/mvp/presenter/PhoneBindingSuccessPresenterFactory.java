/*
 * Builds PhoneBindingSuccessPresenter instances for Dagger from six providers. Each get() call
 * constructs a new presenter from the ChannelModel and ListPageView providers, then sets the error
 * handler, application, image loader and app manager through PhoneBindingSuccessMembersInjector.
 * Nothing is cached here, so sharing across presenters depends on provider scoping.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.ChannelModel;
import com.valtabex.pro.main.contract.ListPageView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingSuccessPresenterFactory
    implements Factory<PhoneBindingSuccessPresenter> {
  private final Provider<ChannelModel> modelProvider;

  /**
   * Yields the ListPageView that goes to the presenter constructor as its second argument.
   */
  private final Provider<ListPageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; none is queried before get().
   */
  public PhoneBindingSuccessPresenterFactory(
      Provider<ChannelModel> modelProvider,
      Provider<ListPageView> viewProvider,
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
  public PhoneBindingSuccessPresenter get() {
    // Model and view go through the constructor. The four injected fields keep their defaults
    // until the setter calls below run, so the constructor cannot rely on them.
    PhoneBindingSuccessPresenter instance =
        new PhoneBindingSuccessPresenter(modelProvider.get(), viewProvider.get());
    PhoneBindingSuccessMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingSuccessMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingSuccessMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingSuccessMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that does the same as the constructor, taking the providers in the same order.
   */
  public static PhoneBindingSuccessPresenterFactory create(
      Provider<ChannelModel> modelProvider,
      Provider<ListPageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneBindingSuccessPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
