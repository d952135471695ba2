/*
 * Dagger factory for VideoResponsePresenter. Each get() creates a presenter from the model and
 * view providers, then assigns the error handler, application, image loader and app manager
 * through VideoResponsePresenterMembersInjector. The providers are captured once and asked again
 * per presenter, so their binding scope decides whether separate presenters share those objects.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.UserInfoModel;
import com.valtabex.pro.main.contract.UserInfoView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoResponsePresenterFactory implements Factory<VideoResponsePresenter> {
  private final Provider<UserInfoModel> modelProvider;

  private final Provider<UserInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoResponsePresenterFactory(
      Provider<UserInfoModel> modelProvider, 
      Provider<UserInfoView> viewProvider, 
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
  public VideoResponsePresenter get() {
    // Constructor injection precedes member injection, so inside the constructor only the model
    // and view are set.
    VideoResponsePresenter instance = new VideoResponsePresenter(modelProvider.get(), viewProvider.get());
    // Each setter writes its own plain field, so the order of these four calls does not matter.
    // Each provider yields one value per presenter built.
    VideoResponsePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoResponsePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoResponsePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoResponsePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation path that keeps the providers and calls none of them.
   */
  public static VideoResponsePresenterFactory create(
      Provider<UserInfoModel> modelProvider, 
      Provider<UserInfoView> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new VideoResponsePresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
