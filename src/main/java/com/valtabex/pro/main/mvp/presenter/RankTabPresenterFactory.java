/*
 * Dagger factory that builds a new RankTabPresenter on each get() call. It takes the model and
 * root view from their providers for the constructor. Before returning the instance, it fills in
 * the error handler, application, image loader and app manager through
 * RankTabPresenterMembersInjector. Each get() asks every provider again, so the providers decide
 * whether those dependencies are shared.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.CallHistoryModelContract;
import com.valtabex.pro.main.contract.FeedViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankTabPresenterFactory
    implements Factory<RankTabPresenter> {
  /**
   * Providers are stored, not resolved, so no dependency is created until get() runs.
   */
  private final Provider<CallHistoryModelContract> modelProvider;

  private final Provider<FeedViewContract> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RankTabPresenterFactory(Provider<CallHistoryModelContract> modelProvider, Provider<FeedViewContract> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

  this.modelProvider = modelProvider;
  this.rootViewProvider = rootViewProvider;
  this.mErrorHandlerProvider = mErrorHandlerProvider;
  this.mApplicationProvider = mApplicationProvider;
  this.mImageLoaderProvider = mImageLoaderProvider;
  this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RankTabPresenter get() {
  // The constructor only receives the model and view; the presenter is complete only after the
  // four field injections below.
  RankTabPresenter instance = new RankTabPresenter(modelProvider.get(), rootViewProvider.get());
  // Each injection pulls a value from its provider at this moment and writes it into the
  // presenter's field.
  RankTabPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
  RankTabPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
  RankTabPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
  RankTabPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
  return instance;
  }

  /**
   * Static creator equivalent to the constructor; the six providers must be given in the same
   * order.
   */
  public static RankTabPresenterFactory create(Provider<CallHistoryModelContract> modelProvider, Provider<FeedViewContract> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
  return new RankTabPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
}
