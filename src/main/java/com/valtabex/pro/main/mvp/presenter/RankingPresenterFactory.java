/*
 * Keeps six providers and calls them only in get(), where each call constructs a new
 * RankingPresenter from a model and a view. It then sets the remaining four dependencies through
 * RankingPresenterMembersInjector rather than by direct assignment. create() mirrors the
 * constructor.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.RankingView;
import com.valtabex.pro.main.mvp.model.RankingModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RankingPresenter on each get(): model and view through the constructor, the other four
 * dependencies set afterwards.
 */
public final class RankingPresenterFactory implements Factory<RankingPresenter> {
  /**
   * Typed as the concrete RankingModel, while the presenter's constructor takes
   * RankingModelContract; this compiles only because RankingModel is a subtype of that contract.
   */
  private final Provider<RankingModel> modelProvider;

  private final Provider<RankingView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingPresenterFactory(Provider<RankingModel> modelProvider, Provider<RankingView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RankingPresenter get() {
    // Model and then view are requested for the constructor, and the injector calls that follow
    // fill the fields in a fixed order; until they run, the fields are null. Nothing is cached, so
    // two calls give two presenters with separate state.
    RankingPresenter instance = new RankingPresenter(modelProvider.get(), rootViewProvider.get());
    RankingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RankingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RankingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RankingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor: the providers are stored, not called.
   */
  public static RankingPresenterFactory create(Provider<RankingModel> modelProvider,
      Provider<RankingView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankingPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
