/*
 * Dagger factory for AnchorDetailPresenter. Each get() call constructs a new presenter from the
 * model and view providers. It then sets the error handler, application, image loader and app
 * manager through AnchorDetailPresenterMembersInjector. The six providers are captured once in the
 * constructor, and whether get() hands out shared or fresh dependencies is decided by how those
 * providers are bound.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.ProfileModel2;
import com.valtabex.pro.main.contract.ProfileView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnchorDetailPresenterFactory implements Factory<AnchorDetailPresenter> {
  private final Provider<ProfileModel2> modelProvider;

  private final Provider<ProfileView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AnchorDetailPresenterFactory(
      Provider<ProfileModel2> modelProvider, 
      Provider<ProfileView> viewProvider, 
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
  public AnchorDetailPresenter get() {
    // Constructor injection comes first, so the model and view are the only dependencies available
    // while the presenter's constructor runs. The four members are still unset at that point.
    AnchorDetailPresenter instance = new AnchorDetailPresenter(modelProvider.get(), viewProvider.get());
    // Each member provider is queried here once per built presenter, in the order error handler,
    // application, image loader, app manager.
    AnchorDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnchorDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnchorDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnchorDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation path that only stores the providers. Nothing is resolved until get() is
   * called.
   */
  public static AnchorDetailPresenterFactory create(
      Provider<ProfileModel2> modelProvider, 
      Provider<ProfileView> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new AnchorDetailPresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
