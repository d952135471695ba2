/*
 * Builds a PhoneBindingPresenter for the Dagger graph. Each get call asks every provider for a
 * value once. The SessionModel and NoticeView values go to the constructor. The error handler,
 * application, image loader and app manager are then set through
 * PhoneBindingPresenterMembersInjector. The static create method builds a factory over the same
 * six providers.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.NoticeView;
import com.valtabex.pro.main.contract.SessionModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingPresenterFactory implements Factory<PhoneBindingPresenter> {
  private final Provider<SessionModel> phoneBindingModelProvider;

  private final Provider<NoticeView> phoneBindingViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhoneBindingPresenterFactory(Provider<SessionModel> phoneBindingModelProvider,
      Provider<NoticeView> phoneBindingViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.phoneBindingModelProvider = phoneBindingModelProvider;
    this.phoneBindingViewProvider = phoneBindingViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneBindingPresenter get() {
    // The constructor sees only the model and view. The other four fields are filled by the
    // injector calls that follow.
    PhoneBindingPresenter instance = new PhoneBindingPresenter(phoneBindingModelProvider.get(), phoneBindingViewProvider.get());
    // Providers are queried per get call, so sharing of these values between presenters depends on
    // each provider's scope.
    PhoneBindingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PhoneBindingPresenterFactory create(
      Provider<SessionModel> phoneBindingModelProvider,
      Provider<NoticeView> phoneBindingViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PhoneBindingPresenterFactory(phoneBindingModelProvider, phoneBindingViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
