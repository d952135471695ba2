package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.AnchorsModelContract;
import com.valtabex.pro.main.contract.AnchorsView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new StatusAnchorsPresenter on each get() call. The model and view go through the
 * constructor, and the other four dependencies are set afterwards through the members injector.
 */
public final class StatusAnchorsPresenterFactory implements b_2<StatusAnchorsPresenter> {
  private final a_2<AnchorsModelContract> statusAnchorsModelProvider;

  private final a_2<AnchorsView> statusAnchorsViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public StatusAnchorsPresenterFactory(
      a_2<AnchorsModelContract> statusAnchorsModelProvider,
      a_2<AnchorsView> statusAnchorsViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.statusAnchorsModelProvider = statusAnchorsModelProvider;
    this.statusAnchorsViewProvider = statusAnchorsViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on the providers,
   * not on this factory.
   */
  @Override
  public StatusAnchorsPresenter get() {
    StatusAnchorsPresenter instance =
        new StatusAnchorsPresenter(statusAnchorsModelProvider.get(), statusAnchorsViewProvider.get());
    // Field injection runs after construction, so the constructor cannot use the error handler,
    // application, image loader or app manager.
    StatusAnchorsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StatusAnchorsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StatusAnchorsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StatusAnchorsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation helper, equivalent to calling the constructor with the same six providers in
   * the same order.
   */
  public static StatusAnchorsPresenterFactory create(
      a_2<AnchorsModelContract> statusAnchorsModelProvider,
      a_2<AnchorsView> statusAnchorsViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new StatusAnchorsPresenterFactory(statusAnchorsModelProvider, statusAnchorsViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
