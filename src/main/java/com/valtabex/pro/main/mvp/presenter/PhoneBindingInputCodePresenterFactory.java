package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.RefreshView;
import com.valtabex.pro.main.contract.TokenModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PhoneBindingInputCodePresenter. The model and view go through the constructor, and the
 * other four dependencies are set as fields afterwards.
 */
public final class PhoneBindingInputCodePresenterFactory implements b_2<PhoneBindingInputCodePresenter> {
  private final a_2<TokenModel> modelProvider;
  private final a_2<RefreshView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<ImageLoader> imageLoaderProvider;
  private final a_2<AppManager> appManagerProvider;

  public PhoneBindingInputCodePresenterFactory(a_2<TokenModel> modelProvider, a_2<RefreshView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneBindingInputCodePresenter get() {
    // Each get() builds a new presenter and reads every provider once, so no instance is shared
    // between calls.
    PhoneBindingInputCodePresenter instance = new PhoneBindingInputCodePresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs after construction. These four fields are therefore unset while the
    // constructor runs.
    PhoneBindingInputCodeMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingInputCodeMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingInputCodeMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingInputCodeMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static helper, equivalent to calling the constructor with the same six providers.
   */
  public static PhoneBindingInputCodePresenterFactory create(a_2<TokenModel> modelProvider, a_2<RefreshView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new PhoneBindingInputCodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
