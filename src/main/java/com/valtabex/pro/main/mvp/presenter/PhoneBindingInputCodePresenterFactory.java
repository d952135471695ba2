/*
 * Dagger factory for PhoneBindingInputCodePresenter. get() builds the presenter from a TokenModel
 * and a RefreshView, then fills the error handler, Application, ImageLoader and AppManager fields
 * through PhoneBindingInputCodeMembersInjector. Every call to get() asks each provider again and
 * returns a new presenter.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.RefreshView;
import com.valtabex.pro.main.contract.TokenModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingInputCodePresenterFactory implements Factory<PhoneBindingInputCodePresenter> {
  /**
   * The providers are stored rather than resolved, so their values are fetched only when get()
   * runs.
   */
  private final Provider<TokenModel> modelProvider;
  private final Provider<RefreshView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The argument order must match create() and the field assignments, because several providers
   * have similar roles.
   */
  public PhoneBindingInputCodePresenterFactory(Provider<TokenModel> modelProvider, Provider<RefreshView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneBindingInputCodePresenter get() {
    // Only the model and view are available inside the presenter's constructor. The four injected
    // fields are still unset until the calls below run.
    PhoneBindingInputCodePresenter instance = new PhoneBindingInputCodePresenter(modelProvider.get(), viewProvider.get());
    // These four assignments are independent of each other, but all must happen before the
    // presenter is returned to callers.
    PhoneBindingInputCodeMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingInputCodeMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingInputCodeMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingInputCodeMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor. No provider is resolved until get() is
   * called.
   */
  public static PhoneBindingInputCodePresenterFactory create(Provider<TokenModel> modelProvider, Provider<RefreshView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PhoneBindingInputCodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
