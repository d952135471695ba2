/*
 * Supplies FeedBackPresenter instances to the dependency graph. Each get() passes the model and
 * view from their providers to the constructor, then assigns the four remaining fields directly on
 * the new object. Because those fields are set only after construction, the presenter's
 * constructor must not read them. create() is a static shorthand for the constructor, and the
 * factory keeps no state beyond its six providers.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.RankingModelBaseContract;
import com.valtabex.pro.main.contract.RankingViewBaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FeedBackPresenter from the model and the view, then sets its four framework fields.
 */
public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
  /**
   * The wildcard type lets any subtype of RankingModelBaseContract be supplied as the model.
   */
  private final Provider<? extends RankingModelBaseContract> modelProvider;
  private final Provider<RankingViewBaseContract> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public FeedBackPresenterFactory(Provider<? extends RankingModelBaseContract> modelProvider, Provider<RankingViewBaseContract> viewProvider,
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
  public FeedBackPresenter get() {
    // Nothing is cached here, so each call yields a distinct presenter and asks every provider
    // once.
    FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), viewProvider.get());
    // Direct assignment works because the fields are package-private and this factory sits in the
    // same package.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static FeedBackPresenterFactory create(Provider<? extends RankingModelBaseContract> modelProvider,
      Provider<RankingViewBaseContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
