/*
 * Dagger factory for NewUserAwardPresenter. Every get() builds a new presenter whose constructor
 * receives the model and view. It then writes four more members through
 * NewUserAwardPresenterMembersInjector: error handler, application, image loader and app manager.
 * The providers themselves are stored once and re-queried on each get(), so the scoping of their
 * bindings decides whether separate presenters share those objects.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.OverlayView;
import com.valtabex.pro.main.contract.ReportModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewUserAwardPresenterFactory implements Factory<NewUserAwardPresenter> {
  private final Provider<ReportModel> modelProvider;

  private final Provider<OverlayView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewUserAwardPresenterFactory(
      Provider<ReportModel> modelProvider, 
      Provider<OverlayView> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewUserAwardPresenter get() {
    // Only the model and view exist when the constructor runs. Any code in that constructor that
    // reads application, imageLoader, appManager or errorHandler would see them unset.
    NewUserAwardPresenter instance = new NewUserAwardPresenter(modelProvider.get(), viewProvider.get());
    // Each of the four setters below assigns a different plain field, so reordering them changes
    // nothing. They must stay after construction because they need the instance.
    NewUserAwardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewUserAwardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NewUserAwardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewUserAwardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without calling any of them.
   */
  public static NewUserAwardPresenterFactory create(
      Provider<ReportModel> modelProvider, 
      Provider<OverlayView> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new NewUserAwardPresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
