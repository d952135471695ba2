/*
 * Builds StatusAnchorsPresenter instances from six providers. The AnchorsModelContract model and
 * AnchorsView go to the constructor. The error handler, application, image loader and app manager
 * are then written into fields through StatusAnchorsPresenterMembersInjector. Each get() call asks
 * every provider again and returns a new presenter.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.AnchorsModelContract;
import com.valtabex.pro.main.contract.AnchorsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatusAnchorsPresenterFactory implements Factory<StatusAnchorsPresenter> {
  /**
   * Supplies the model given as the first constructor argument.
   */
  private final Provider<AnchorsModelContract> statusAnchorsModelProvider;

  /**
   * Supplies the view given as the second constructor argument.
   */
  private final Provider<AnchorsView> statusAnchorsViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StatusAnchorsPresenterFactory(
      Provider<AnchorsModelContract> statusAnchorsModelProvider,
      Provider<AnchorsView> statusAnchorsViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.statusAnchorsModelProvider = statusAnchorsModelProvider;
    this.statusAnchorsViewProvider = statusAnchorsViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StatusAnchorsPresenter get() {
    // The instance must be constructed before the four fields can be set. Anything the presenter's
    // constructor does therefore runs without those fields set.
    StatusAnchorsPresenter instance =
        new StatusAnchorsPresenter(statusAnchorsModelProvider.get(), statusAnchorsViewProvider.get());
    // The field writes are independent of each other. Their order matters only if a provider has
    // side effects.
    StatusAnchorsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StatusAnchorsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StatusAnchorsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StatusAnchorsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that passes its providers to the constructor in the same order.
   */
  public static StatusAnchorsPresenterFactory create(
      Provider<AnchorsModelContract> statusAnchorsModelProvider,
      Provider<AnchorsView> statusAnchorsViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StatusAnchorsPresenterFactory(statusAnchorsModelProvider, statusAnchorsViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
