/*
 * Builds AnchorHostPresenter instances from six providers. The model and view are passed to the
 * constructor, and then the error handler, application, image loader and app manager are written
 * into fields through AnchorHostPresenterMembersInjector. The factory holds only providers, so
 * each get() call asks every provider again and creates a new presenter.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.AnchorRecommendModel;
import com.valtabex.pro.main.contract.AnchorRefreshView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnchorHostPresenterFactory implements Factory<AnchorHostPresenter> {
  /**
   * Supplies the model given to the presenter as its first constructor argument.
   */
  private final Provider<AnchorRecommendModel> anchorHostModelProvider;

  /**
   * Supplies the view given to the presenter as its second constructor argument.
   */
  private final Provider<AnchorRefreshView> anchorHostViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AnchorHostPresenterFactory(
      Provider<AnchorRecommendModel> anchorHostModelProvider,
      Provider<AnchorRefreshView> anchorHostViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.anchorHostModelProvider = anchorHostModelProvider;
    this.anchorHostViewProvider = anchorHostViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AnchorHostPresenter get() {
    // Constructor injection has to come first, because the field injections below need an existing
    // instance. Any code in the presenter's constructor therefore runs before this factory has set
    // the four injected fields.
    AnchorHostPresenter instance =
        new AnchorHostPresenter(anchorHostModelProvider.get(), anchorHostViewProvider.get());
    // The four field writes do not depend on each other. Their order matters only if a provider
    // has side effects of its own.
    AnchorHostPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnchorHostPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnchorHostPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnchorHostPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that does the same as calling the public constructor with the same
   * providers in the same order.
   */
  public static AnchorHostPresenterFactory create(
      Provider<AnchorRecommendModel> anchorHostModelProvider,
      Provider<AnchorRefreshView> anchorHostViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnchorHostPresenterFactory(anchorHostModelProvider, anchorHostViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
