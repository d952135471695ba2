package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.StringRequestModel;
import com.valtabex.pro.main.contract.LanguageView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LanguagePresenter from a StringRequestModel and a LanguageView and then sets the four
 * framework fields. Each get() returns a new presenter.
 */
public final class LanguagePresenterFactory implements b_2<LanguagePresenter> {
  private final a_2<StringRequestModel> modelProvider;

  private final a_2<LanguageView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public LanguagePresenterFactory(
      a_2<StringRequestModel> modelProvider,
      a_2<LanguageView> viewProvider,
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

  @Override
  public LanguagePresenter get() {
    // The presenter exists before the setters run, so its constructor cannot use errorHandler,
    // application, imageLoader or appManager from this factory.
    LanguagePresenter instance = new LanguagePresenter(modelProvider.get(), viewProvider.get());
    LanguagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LanguagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LanguagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LanguagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. Arguments are passed in the constructor's order.
   */
  public static LanguagePresenterFactory create(
      a_2<StringRequestModel> modelProvider,
      a_2<LanguageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new LanguagePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
