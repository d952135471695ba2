/*
 * Builds AnchorsPresenter instances from six providers. The FeedbackModel and PopupView go to the
 * constructor. The error handler, application, image loader and app manager are then set as fields
 * through AnchorsPresenterMembersInjector. Because only providers are stored, each get() call
 * produces a new presenter from fresh provider calls.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.FeedbackModel;
import com.valtabex.pro.main.contract.PopupView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnchorsPresenterFactory implements Factory<AnchorsPresenter> {
  /**
   * Supplies the model passed as the first constructor argument.
   */
  private final Provider<FeedbackModel> anchorsModelProvider;

  /**
   * Supplies the view passed as the second constructor argument.
   */
  private final Provider<PopupView> anchorsViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AnchorsPresenterFactory(
      Provider<FeedbackModel> anchorsModelProvider,
      Provider<PopupView> anchorsViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.anchorsModelProvider = anchorsModelProvider;
    this.anchorsViewProvider = anchorsViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AnchorsPresenter get() {
    // The presenter must exist before field injection. Code in its constructor therefore cannot
    // rely on the four fields that are set below.
    AnchorsPresenter instance =
        new AnchorsPresenter(anchorsModelProvider.get(), anchorsViewProvider.get());
    // These four writes are independent of each other. Their order matters only if a provider has
    // side effects.
    AnchorsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnchorsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnchorsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnchorsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method, equivalent to calling the constructor with the same providers in the
   * same order.
   */
  public static AnchorsPresenterFactory create(
      Provider<FeedbackModel> anchorsModelProvider,
      Provider<PopupView> anchorsViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnchorsPresenterFactory(anchorsModelProvider, anchorsViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
