package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.RefreshableView;
import com.valtabex.pro.main.contract.SignatureModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PhoneBindingInputPhonePresenter. The model and view go through the constructor, and the
 * other four dependencies are set as fields afterwards.
 */
public final class PhoneBindingInputPhonePresenterFactory implements b_2<PhoneBindingInputPhonePresenter> {
  private final a_2<SignatureModel> modelProvider;
  private final a_2<RefreshableView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<ImageLoader> imageLoaderProvider;
  private final a_2<AppManager> appManagerProvider;

  public PhoneBindingInputPhonePresenterFactory(a_2<SignatureModel> modelProvider, a_2<RefreshableView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneBindingInputPhonePresenter get() {
    // A new presenter is built on every get(), and each provider is read once.
    PhoneBindingInputPhonePresenter instance = new PhoneBindingInputPhonePresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs after construction. These four fields are therefore unset while the
    // constructor runs.
    PhoneBindingInputPhoneMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingInputPhoneMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingInputPhoneMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingInputPhoneMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static helper, equivalent to calling the constructor with the same six providers.
   */
  public static PhoneBindingInputPhonePresenterFactory create(a_2<SignatureModel> modelProvider, a_2<RefreshableView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new PhoneBindingInputPhonePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
