/*
 * Turns six providers into PrivatePresenter instances: the constructor and create() only keep the
 * providers, and get() is where each dependency is actually requested. The model and view go into
 * the presenter's constructor; the error handler, application, image loader and app manager go
 * into its fields.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.PrivateVideoView;
import com.valtabex.pro.main.contract.VideoUploadModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds {@link PrivatePresenter}: model and view through the constructor, the other four
 * dependencies set on its fields afterwards.
 */
public final class PrivatePresenterFactory implements Factory<PrivatePresenter> {
  /**
   * Only stored here; the constructor neither calls nor checks them, so a missing dependency shows
   * up at the first get().
   */
  private final Provider<VideoUploadModel> modelProvider;
  private final Provider<PrivateVideoView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PrivatePresenterFactory(Provider<VideoUploadModel> modelProvider,
      Provider<PrivateVideoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrivatePresenter get() {
    // A new presenter per call, so its per-tab video cache starts empty each time; the fields can
    // be assigned straight after construction because they are package-private and this factory
    // shares the package.
    PrivatePresenter instance = new PrivatePresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Equivalent to the constructor with the same six providers, in the same order.
   */
  public static PrivatePresenterFactory create(Provider<VideoUploadModel> modelProvider,
      Provider<PrivateVideoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
