package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.DialogView;
import com.valtabex.pro.main.contract.SearchModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PhoneBindingStartPresenter from a SearchModel, a DialogView and four shared
 * dependencies. Every get() returns a new instance.
 */
public final class PhoneBindingStartPresenterFactory implements b_2<PhoneBindingStartPresenter> {
  private final a_2<SearchModel> phoneBindingStartModelProvider;

  private final a_2<DialogView> phoneBindingStartViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public PhoneBindingStartPresenterFactory(
      a_2<SearchModel> phoneBindingStartModelProvider,
      a_2<DialogView> phoneBindingStartViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    this.phoneBindingStartModelProvider = phoneBindingStartModelProvider;
    this.phoneBindingStartViewProvider = phoneBindingStartViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneBindingStartPresenter get() {
    // Only the model and view are available in the constructor. The error handler, application,
    // image loader and app manager are set right after.
    PhoneBindingStartPresenter instance = new PhoneBindingStartPresenter(phoneBindingStartModelProvider.get(), phoneBindingStartViewProvider.get());
    PhoneBindingStartMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingStartMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingStartMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingStartMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static PhoneBindingStartPresenterFactory create(
      a_2<SearchModel> phoneBindingStartModelProvider,
      a_2<DialogView> phoneBindingStartViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new PhoneBindingStartPresenterFactory(phoneBindingStartModelProvider, phoneBindingStartViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
