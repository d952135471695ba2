package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.ChannelModel;
import com.valtabex.pro.main.contract.ListPageView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PhoneBindingSuccessPresenter from a ChannelModel and a ListPageView and then sets the
 * four framework fields. Each get() returns a new instance and reads every provider once.
 */
public final class PhoneBindingSuccessPresenterFactory
    implements b_2<PhoneBindingSuccessPresenter> {
  private final a_2<ChannelModel> modelProvider;

  private final a_2<ListPageView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public PhoneBindingSuccessPresenterFactory(
      a_2<ChannelModel> modelProvider,
      a_2<ListPageView> viewProvider,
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
  public PhoneBindingSuccessPresenter get() {
    // Construction comes first, and the field setters follow. Code in the constructor therefore
    // cannot use errorHandler, application, imageLoader or appManager from this factory.
    PhoneBindingSuccessPresenter instance =
        new PhoneBindingSuccessPresenter(modelProvider.get(), viewProvider.get());
    PhoneBindingSuccessMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingSuccessMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingSuccessMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingSuccessMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. Argument order matches the constructor exactly.
   */
  public static PhoneBindingSuccessPresenterFactory create(
      a_2<ChannelModel> modelProvider,
      a_2<ListPageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new PhoneBindingSuccessPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
