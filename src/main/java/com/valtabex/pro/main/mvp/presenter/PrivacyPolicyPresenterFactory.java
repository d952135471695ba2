/*
 * Stores six providers and, on each get(), asks them for a model and a view to construct a new
 * PrivacyPolicyPresenter, then assigns the other four dependencies directly to its package-private
 * fields. create() is a static shortcut for the constructor, and no provider is called until
 * get().
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.BlockListView;
import com.valtabex.pro.main.contract.GiftRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PrivacyPolicyPresenter from the model and the view, then sets its four framework fields.
 */
public final class PrivacyPolicyPresenterFactory implements Factory<PrivacyPolicyPresenter> {
  /**
   * Held without checks; a null provider only fails with a NullPointerException when get() calls
   * it.
   */
  private final Provider<GiftRecordModel> modelProvider;
  private final Provider<BlockListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PrivacyPolicyPresenterFactory(Provider<GiftRecordModel> modelProvider, Provider<BlockListView> viewProvider,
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
  public PrivacyPolicyPresenter get() {
    // Model and view are fetched first, in that order, because the presenter's constructor needs
    // them; the four fields are filled only afterwards, so they are null between construction and
    // these assignments. Every call returns a fresh instance, since nothing is cached here.
    PrivacyPolicyPresenter instance = new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Same result as calling the constructor with the same six providers in the same order.
   */
  public static PrivacyPolicyPresenterFactory create(Provider<GiftRecordModel> modelProvider,
      Provider<BlockListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivacyPolicyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
