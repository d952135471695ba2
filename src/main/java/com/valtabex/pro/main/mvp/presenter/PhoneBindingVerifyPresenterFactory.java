package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.WalletModel;
import com.valtabex.pro.main.contract.CallView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PhoneBindingVerifyPresenter from a WalletModel and a CallView and then sets the four
 * framework fields. Each get() returns a new presenter.
 */
public final class PhoneBindingVerifyPresenterFactory
    implements b_2<PhoneBindingVerifyPresenter> {
  private final a_2<WalletModel> modelProvider;

  private final a_2<CallView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public PhoneBindingVerifyPresenterFactory(
      a_2<WalletModel> modelProvider,
      a_2<CallView> viewProvider,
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
  public PhoneBindingVerifyPresenter get() {
    // Construction comes before the setters, so the constructor cannot rely on errorHandler,
    // application, imageLoader or appManager from this factory.
    PhoneBindingVerifyPresenter instance =
        new PhoneBindingVerifyPresenter(modelProvider.get(), viewProvider.get());
    PhoneBindingVerifyMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingVerifyMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingVerifyMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingVerifyMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. Argument order must match the constructor's.
   */
  public static PhoneBindingVerifyPresenterFactory create(
      a_2<WalletModel> modelProvider,
      a_2<CallView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new PhoneBindingVerifyPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
