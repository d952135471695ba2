/*
 * Each call of get() builds a new VideoInvitationPresenter by asking every provider for a value at
 * that moment. The four field values are set through VideoInvitationPresenterMembersInjector
 * before the instance is returned, so the presenter is complete when its caller first sees it.
 * create() only wraps the constructor.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.VideoPrepareModel;
import com.valtabex.pro.main.contract.VideoPrepareView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a VideoInvitationPresenter from six injected sources. The model and view are constructor
 * arguments, and the rest are set afterwards as fields.
 */
public final class VideoInvitationPresenterFactory implements Factory<VideoInvitationPresenter> {
  /**
   * Providers are kept rather than their values, so each get() asks all six of them again.
   */
  private final Provider<VideoPrepareModel> modelProvider;

  private final Provider<VideoPrepareView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoInvitationPresenterFactory(
      Provider<VideoPrepareModel> modelProvider, 
      Provider<VideoPrepareView> viewProvider, 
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
  public VideoInvitationPresenter get() {
    // Construction comes first because the injector calls need the instance; the model and view
    // reach the base presenter here.
    VideoInvitationPresenter instance = new VideoInvitationPresenter(modelProvider.get(), viewProvider.get());
    // The presenter's subscribers read errorHandler and application, for example in prepareVideo
    // and in sendInvitation's failure message, so these sets must finish before the instance is
    // returned. Their order among themselves does not matter.
    VideoInvitationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoInvitationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoInvitationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoInvitationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor: nothing is cached or checked.
   */
  public static VideoInvitationPresenterFactory create(
      Provider<VideoPrepareModel> modelProvider, 
      Provider<VideoPrepareView> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new VideoInvitationPresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
