package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.OverlayView;
import com.valtabex.pro.main.contract.ReportModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NewUserAwardPresenter. The model and view go to the constructor, and the error handler,
 * application, image loader and app manager are injected as fields after it.
 */
public final class NewUserAwardPresenterFactory implements b_2<NewUserAwardPresenter> {
  private final a_2<ReportModel> modelProvider;

  private final a_2<OverlayView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public NewUserAwardPresenterFactory(
      a_2<ReportModel> modelProvider, 
      a_2<OverlayView> viewProvider, 
      a_2<RxErrorHandler> errorHandlerProvider, 
      a_2<Application> applicationProvider, 
      a_2<ImageLoader> imageLoaderProvider, 
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter on every call and calls get() on each source each time.
   */
  @Override
  public NewUserAwardPresenter get() {
    NewUserAwardPresenter instance = new NewUserAwardPresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens after the constructor, so code in the constructor must not depend on
    // these four fields.
    NewUserAwardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewUserAwardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NewUserAwardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewUserAwardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory that matches the constructor argument for argument.
   */
  public static NewUserAwardPresenterFactory create(
      a_2<ReportModel> modelProvider, 
      a_2<OverlayView> viewProvider, 
      a_2<RxErrorHandler> errorHandlerProvider, 
      a_2<Application> applicationProvider, 
      a_2<ImageLoader> imageLoaderProvider, 
      a_2<AppManager> appManagerProvider) {
    return new NewUserAwardPresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
