/*
 * Builds a PhoneBindingStartPresenter for the Dagger graph. Each get call asks every provider for
 * a value once. The SearchModel and DialogView values go to the constructor. The error handler,
 * application, image loader and app manager are then set through PhoneBindingStartMembersInjector.
 * The static create method builds a factory over the same six providers.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.DialogView;
import com.valtabex.pro.main.contract.SearchModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingStartPresenterFactory implements Factory<PhoneBindingStartPresenter> {
  private final Provider<SearchModel> phoneBindingStartModelProvider;

  private final Provider<DialogView> phoneBindingStartViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhoneBindingStartPresenterFactory(
      Provider<SearchModel> phoneBindingStartModelProvider,
      Provider<DialogView> phoneBindingStartViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.phoneBindingStartModelProvider = phoneBindingStartModelProvider;
    this.phoneBindingStartViewProvider = phoneBindingStartViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneBindingStartPresenter get() {
    // Only the model and view are available while the constructor runs. The remaining four fields
    // are set afterwards.
    PhoneBindingStartPresenter instance = new PhoneBindingStartPresenter(phoneBindingStartModelProvider.get(), phoneBindingStartViewProvider.get());
    // The injector class used here is PhoneBindingStartMembersInjector. Providers are queried per
    // get call, so sharing depends on their scope.
    PhoneBindingStartMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingStartMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingStartMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingStartMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PhoneBindingStartPresenterFactory create(
      Provider<SearchModel> phoneBindingStartModelProvider,
      Provider<DialogView> phoneBindingStartViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PhoneBindingStartPresenterFactory(phoneBindingStartModelProvider, phoneBindingStartViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
