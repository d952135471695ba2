/*
 * Builds GetCoinsPresenter for Dagger. Each get() call makes a new presenter from the model and
 * view providers, then fills its remaining four fields through GetCoinsPresenter_MembersInjector.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.ProductView;
import com.valtabex.pro.main.contract.PurchaseModelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetCoinsPresenterFactory implements Factory<GetCoinsPresenter> {
  /**
   * The six providers are stored unread, so creating the factory builds none of the dependencies;
   * each get() reads them again.
   */
  private final Provider<PurchaseModelContract> mModelProvider;

  private final Provider<ProductView> mRootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GetCoinsPresenterFactory(
      Provider<PurchaseModelContract> mModelProvider,
      Provider<ProductView> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mModelProvider = mModelProvider;
    this.mRootViewProvider = mRootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public GetCoinsPresenter get() {
    // Only the model and view reach the constructor. The error handler, application, image loader
    // and app manager are set afterwards as fields, so they are not available while the
    // constructor runs.
    GetCoinsPresenter instance =
        new GetCoinsPresenter(mModelProvider.get(), mRootViewProvider.get());
    GetCoinsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GetCoinsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GetCoinsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GetCoinsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only calls the constructor; no provider is read until get() is called.
   */
  public static GetCoinsPresenterFactory create(
      Provider<PurchaseModelContract> mModelProvider,
      Provider<ProductView> mRootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GetCoinsPresenterFactory(mModelProvider, mRootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
