package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.ProfileModel2;
import com.valtabex.pro.main.contract.ProfileView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AnchorDetailPresenter. The model and view are constructor arguments, and the other
 * four values are set afterwards as fields.
 */
public final class AnchorDetailPresenterFactory implements b_2<AnchorDetailPresenter> {
  private final a_2<ProfileModel2> modelProvider;

  private final a_2<ProfileView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public AnchorDetailPresenterFactory(
      a_2<ProfileModel2> modelProvider, 
      a_2<ProfileView> viewProvider, 
      a_2<RxErrorHandler> errorHandlerProvider, 
      a_2<Application> applicationProvider, 
      a_2<ImageLoader> imageLoaderProvider, 
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter each time and calls get() on every source on each call.
   */
  @Override
  public AnchorDetailPresenter get() {
    AnchorDetailPresenter instance = new AnchorDetailPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set after the constructor returns, so the constructor must not rely on
    // errorHandler, application, imageLoader or appManager.
    AnchorDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnchorDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnchorDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnchorDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. The parameter order matches it exactly.
   */
  public static AnchorDetailPresenterFactory create(
      a_2<ProfileModel2> modelProvider, 
      a_2<ProfileView> viewProvider, 
      a_2<RxErrorHandler> errorHandlerProvider, 
      a_2<Application> applicationProvider, 
      a_2<ImageLoader> imageLoaderProvider, 
      a_2<AppManager> appManagerProvider) {
    return new AnchorDetailPresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        applicationProvider, 
        imageLoaderProvider, 
        appManagerProvider);
  }
}
