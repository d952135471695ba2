package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.AnchorRecommendModel;
import com.valtabex.pro.main.contract.AnchorRefreshView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new AnchorHostPresenter on every get(). The model and view are constructor arguments,
 * and the rest arrive by field injection.
 */
public final class AnchorHostPresenterFactory implements b_2<AnchorHostPresenter> {
  private final a_2<AnchorRecommendModel> anchorHostModelProvider;

  private final a_2<AnchorRefreshView> anchorHostViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public AnchorHostPresenterFactory(
      a_2<AnchorRecommendModel> anchorHostModelProvider,
      a_2<AnchorRefreshView> anchorHostViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.anchorHostModelProvider = anchorHostModelProvider;
    this.anchorHostViewProvider = anchorHostViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AnchorHostPresenter get() {
    // Providers are asked on each call, so the providers decide whether the model, view and other
    // dependencies are shared.
    AnchorHostPresenter instance =
        new AnchorHostPresenter(anchorHostModelProvider.get(), anchorHostViewProvider.get());
    // These setters run after the constructor returns, so the constructor must not depend on the
    // injected error handler, application, image loader or app manager.
    AnchorHostPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnchorHostPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnchorHostPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnchorHostPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. The six providers must be passed in this order.
   */
  public static AnchorHostPresenterFactory create(
      a_2<AnchorRecommendModel> anchorHostModelProvider,
      a_2<AnchorRefreshView> anchorHostViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new AnchorHostPresenterFactory(anchorHostModelProvider, anchorHostViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
