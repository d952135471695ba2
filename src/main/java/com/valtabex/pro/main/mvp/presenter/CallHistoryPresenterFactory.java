/*
 * Builds a CallHistoryPresenter for the Dagger graph from six providers. Each get call asks every
 * provider for a value once. The model and view go to the presenter's constructor. The error
 * handler, application, image loader and app manager are then written into its fields through
 * CallHistoryPresenterMembersInjector. The static create method wraps the same six providers in a
 * new factory, so both ways of building the factory give identical results.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.CallHistoryView;
import com.valtabex.pro.main.contract.VideoHistoryModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model provider is typed as VideoHistoryModel and the view provider as CallHistoryView; these
 * two types must match the presenter constructor's parameters.
 */
public final class CallHistoryPresenterFactory implements Factory<CallHistoryPresenter> {
  private final Provider<VideoHistoryModel> callHistoryModelProvider;

  private final Provider<CallHistoryView> callHistoryViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CallHistoryPresenterFactory(Provider<VideoHistoryModel> callHistoryModelProvider,
      Provider<CallHistoryView> callHistoryViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.callHistoryModelProvider = callHistoryModelProvider;
    this.callHistoryViewProvider = callHistoryViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CallHistoryPresenter get() {
    // Only the model and view are available inside the presenter's constructor. The other four
    // fields are still unset until the injector calls that follow.
    CallHistoryPresenter instance = new CallHistoryPresenter(callHistoryModelProvider.get(), callHistoryViewProvider.get());
    // Each provider is queried again on every get call. Whether two presenters share an error
    // handler or app manager therefore depends on how the provider is scoped, not on this factory.
    CallHistoryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CallHistoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CallHistoryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CallHistoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it keeps no state of its own.
   */
  public static CallHistoryPresenterFactory create(
      Provider<VideoHistoryModel> callHistoryModelProvider,
      Provider<CallHistoryView> callHistoryViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CallHistoryPresenterFactory(callHistoryModelProvider, callHistoryViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
