/*
 * Turns six providers into LoginPresenter objects. On every get() each provider is asked once, and
 * the presenter is created with the model and view. LoginPresenterMembersInjector then writes the
 * remaining four dependencies in turn. The factory keeps no state besides the providers, and each
 * call returns a new presenter.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.ActivityView;
import com.valtabex.pro.main.contract.LoginModel2;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginPresenter. The model and view are passed to the constructor, and the other four
 * values are set as fields afterwards.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginModel2> modelProvider;

  private final Provider<ActivityView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterFactory(
      Provider<LoginModel2> modelProvider,
      Provider<ActivityView> viewProvider,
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
  public LoginPresenter get() {
    // The model comes from a LoginModel2 provider and the view from an ActivityView provider. Both
    // are fixed when the presenter is constructed and cannot be swapped later through this
    // factory.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // Until these four calls run, the injected fields are null, so nothing between construction
    // and here may use them.
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, with the same argument order.
   */
  public static LoginPresenterFactory create(
      Provider<LoginModel2> modelProvider,
      Provider<ActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
