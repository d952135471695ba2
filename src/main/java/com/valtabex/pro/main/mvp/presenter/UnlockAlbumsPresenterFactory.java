/*
 * Supplies UnlockAlbumsPresenter instances for Dagger. Each get() constructs a new presenter from
 * the model and view providers, then passes each of the other four dependencies to a static method
 * of UnlockAlbumsPresenterMembersInjector. Nothing is cached, so repeated calls yield separate
 * presenters. create is a static wrapper for the constructor.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.MediaPurchaseView;
import com.valtabex.pro.main.contract.ProductPurchaseModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds {@link UnlockAlbumsPresenter}: model and view through the constructor, the other four
 * dependencies set on its fields afterwards.
 */
public final class UnlockAlbumsPresenterFactory implements Factory<UnlockAlbumsPresenter> {
  /**
   * Providers are held, not values, so each get() fetches its dependencies anew.
   */
  private final Provider<ProductPurchaseModel> modelProvider;
  private final Provider<MediaPurchaseView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public UnlockAlbumsPresenterFactory(Provider<ProductPurchaseModel> modelProvider,
      Provider<MediaPurchaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UnlockAlbumsPresenter get() {
    // The constructor registers the new presenter with the shared billing helper and connects it.
    // Each get() therefore adds a listener that stays until that presenter's onDestroy.
    UnlockAlbumsPresenter instance = new UnlockAlbumsPresenter(modelProvider.get(), viewProvider.get());
    // Until these four calls finish, errorHandler is null. Any subscriber built before then would
    // receive a null handler.
    UnlockAlbumsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UnlockAlbumsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UnlockAlbumsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UnlockAlbumsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four fields are set.
    return instance;
  }

  public static UnlockAlbumsPresenterFactory create(Provider<ProductPurchaseModel> modelProvider,
      Provider<MediaPurchaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UnlockAlbumsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
