package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.FeedbackModel;
import com.valtabex.pro.main.contract.PopupView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AnchorsPresenter on each get(). The FeedbackModel and PopupView providers feed its
 * constructor, and the remaining four are injected as fields.
 */
public final class AnchorsPresenterFactory implements b_2<AnchorsPresenter> {
  private final a_2<FeedbackModel> anchorsModelProvider;

  private final a_2<PopupView> anchorsViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public AnchorsPresenterFactory(
      a_2<FeedbackModel> anchorsModelProvider,
      a_2<PopupView> anchorsViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.anchorsModelProvider = anchorsModelProvider;
    this.anchorsViewProvider = anchorsViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AnchorsPresenter get() {
    // Every get() asks each provider again, so instance sharing is up to the providers.
    AnchorsPresenter instance =
        new AnchorsPresenter(anchorsModelProvider.get(), anchorsViewProvider.get());
    // Injection comes after construction, so these four fields are still unset while the
    // constructor runs.
    AnchorsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnchorsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnchorsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnchorsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. The six providers must be passed in this order.
   */
  public static AnchorsPresenterFactory create(
      a_2<FeedbackModel> anchorsModelProvider,
      a_2<PopupView> anchorsViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new AnchorsPresenterFactory(anchorsModelProvider, anchorsViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
