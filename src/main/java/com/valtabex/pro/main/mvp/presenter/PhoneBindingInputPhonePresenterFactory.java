/*
 * Dagger factory for PhoneBindingInputPhonePresenter. get() builds the presenter from a
 * SignatureModel and a RefreshableView, then fills the error handler, Application, ImageLoader and
 * AppManager fields through PhoneBindingInputPhoneMembersInjector. Every call to get() asks each
 * provider again and returns a new presenter.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.RefreshableView;
import com.valtabex.pro.main.contract.SignatureModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingInputPhonePresenterFactory implements Factory<PhoneBindingInputPhonePresenter> {
  /**
   * The providers are stored rather than resolved, so their values are fetched only when get()
   * runs.
   */
  private final Provider<SignatureModel> modelProvider;
  private final Provider<RefreshableView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The argument order must match create() and the field assignments, because several providers
   * have similar roles.
   */
  public PhoneBindingInputPhonePresenterFactory(Provider<SignatureModel> modelProvider, Provider<RefreshableView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneBindingInputPhonePresenter get() {
    // Only the model and view are available inside the presenter's constructor. The four injected
    // fields are still unset until the calls below run.
    PhoneBindingInputPhonePresenter instance = new PhoneBindingInputPhonePresenter(modelProvider.get(), viewProvider.get());
    // These four assignments are independent of each other, but all must happen before the
    // presenter is returned to callers.
    PhoneBindingInputPhoneMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingInputPhoneMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingInputPhoneMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingInputPhoneMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor. No provider is resolved until get() is
   * called.
   */
  public static PhoneBindingInputPhonePresenterFactory create(Provider<SignatureModel> modelProvider, Provider<RefreshableView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PhoneBindingInputPhonePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
