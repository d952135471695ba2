/*
 * Builds ProfilePresenter instances for Dagger from six providers. get takes the model and view
 * from their providers as constructor arguments. It then sets the error handler, application,
 * image loader and app manager through ProfilePresenter_MembersInjector, in that order. Each get
 * call makes a new presenter and queries every provider once, so any reuse of objects is up to the
 * providers.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.AboutUsView;
import com.valtabex.pro.main.contract.FileUploadModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Supplies the FileUploadModel passed first to the constructor.
   */
  private final Provider<FileUploadModel> profileModelProvider;

  /**
   * Supplies the AboutUsView passed second to the constructor.
   */
  private final Provider<AboutUsView> profileRepositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfilePresenter_Factory(
      Provider<FileUploadModel> profileModelProvider,
      Provider<AboutUsView> profileRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.profileModelProvider = profileModelProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Member injection runs only after construction, so these four fields are not yet set while
    // the constructor runs.
    ProfilePresenter instance = new ProfilePresenter(profileModelProvider.get(), profileRepositoryProvider.get());
    ProfilePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProfilePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ProfilePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProfilePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; none of them is called until get.
   */
  public static ProfilePresenter_Factory create(
      Provider<FileUploadModel> profileModelProvider,
      Provider<AboutUsView> profileRepositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfilePresenter_Factory(
        profileModelProvider,
        profileRepositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
