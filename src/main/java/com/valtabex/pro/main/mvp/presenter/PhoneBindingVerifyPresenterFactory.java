/*
 * Builds PhoneBindingVerifyPresenter instances for Dagger from six providers. Each get() call
 * constructs a new presenter from the WalletModel and CallView providers, then sets the error
 * handler, application, image loader and app manager through PhoneBindingVerifyMembersInjector.
 * Nothing is cached here, so sharing across presenters depends on provider scoping.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.WalletModel;
import com.valtabex.pro.main.contract.CallView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingVerifyPresenterFactory
    implements Factory<PhoneBindingVerifyPresenter> {
  private final Provider<WalletModel> modelProvider;

  /**
   * Yields the CallView that goes to the presenter constructor as its second argument.
   */
  private final Provider<CallView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; none is queried before get().
   */
  public PhoneBindingVerifyPresenterFactory(
      Provider<WalletModel> modelProvider,
      Provider<CallView> viewProvider,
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
  public PhoneBindingVerifyPresenter get() {
    // Model and view go through the constructor. The four injected fields keep their defaults
    // until the setter calls below run, so the constructor cannot rely on them.
    PhoneBindingVerifyPresenter instance =
        new PhoneBindingVerifyPresenter(modelProvider.get(), viewProvider.get());
    PhoneBindingVerifyMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingVerifyMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingVerifyMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingVerifyMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that does the same as the constructor, taking the providers in the same order.
   */
  public static PhoneBindingVerifyPresenterFactory create(
      Provider<WalletModel> modelProvider,
      Provider<CallView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneBindingVerifyPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
