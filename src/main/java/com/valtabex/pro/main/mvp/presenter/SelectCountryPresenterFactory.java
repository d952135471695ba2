/*
 * Supplies SelectCountryPresenter instances for Dagger. Each get() takes the model and the view
 * from their providers for the constructor, then takes the other four dependencies and hands each
 * to a static method of SelectCountryPresenterInjector. The factory caches nothing, so every get()
 * builds a new presenter and calls each of the six providers once. create is a static shortcut for
 * the constructor.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.CountryListView;
import com.valtabex.pro.main.contract.ProfileModelContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SelectCountryPresenter on each get(); SelectCountryPresenterInjector sets the rest.
 */
public final class SelectCountryPresenterFactory implements Factory<SelectCountryPresenter> {
  /**
   * Providers are kept instead of values, so every get() asks them afresh and can receive new
   * instances.
   */
  private final Provider<ProfileModelContract> modelProvider;

  private final Provider<CountryListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectCountryPresenterFactory(Provider<ProfileModelContract> modelProvider, Provider<CountryListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SelectCountryPresenter get() {
    // Model and view have to go through the constructor because BasePresenter takes them there.
    // The other four can only be set on the finished object.
    SelectCountryPresenter instance = new SelectCountryPresenter(modelProvider.get(), viewProvider.get());
    SelectCountryPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectCountryPresenterInjector.injectApplication(instance, applicationProvider.get());
    SelectCountryPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectCountryPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four fields are set, so a caller never receives one
    // whose error handler or application is still null.
    return instance;
  }

  public static SelectCountryPresenterFactory create(Provider<ProfileModelContract> modelProvider,
      Provider<CountryListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectCountryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
