package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.AboutUsView;
import com.valtabex.pro.main.contract.FileUploadModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ProfilePresenter from six providers. Two go to the constructor, and the other four are
 * set afterwards through ProfilePresenter_MembersInjector.
 */
public final class ProfilePresenter_Factory implements b_2<ProfilePresenter> {
  private final a_2<FileUploadModel> profileModelProvider;

  private final a_2<AboutUsView> profileRepositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public ProfilePresenter_Factory(
      a_2<FileUploadModel> profileModelProvider,
      a_2<AboutUsView> profileRepositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.profileModelProvider = profileModelProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call asks each provider once and returns a new presenter. The error handler,
   * application, image loader and app manager are still null while the constructor runs.
   */
  @Override
  public ProfilePresenter get() {
    ProfilePresenter instance = new ProfilePresenter(profileModelProvider.get(), profileRepositoryProvider.get());
    ProfilePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProfilePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ProfilePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProfilePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same providers in the same
   * order.
   */
  public static ProfilePresenter_Factory create(
      a_2<FileUploadModel> profileModelProvider,
      a_2<AboutUsView> profileRepositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new ProfilePresenter_Factory(
        profileModelProvider,
        profileRepositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
