package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.FeedModelContract;
import com.valtabex.pro.main.contract.FeedView;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

import d.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ExplorePresenter. The model comes from modelProvider, and the FeedView comes from
 * serviceProvider. The presenter then receives the framework fields plus the feeds list and the
 * adapter.
 */
public final class ExplorePresenterFactory implements b_2<ExplorePresenter> {
  private final a_2<FeedModelContract> modelProvider;

  private final a_2<FeedView> serviceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  private final a_2<List<FeedEntity>> feedsProvider;

  private final a_2<RecyclerView.Adapter> adapterProvider;

  public ExplorePresenterFactory(
      a_2<FeedModelContract> modelProvider,
      a_2<FeedView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider,
      a_2<List<FeedEntity>> feedsProvider,
      a_2<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.feedsProvider = feedsProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ExplorePresenter get() {
    // The setters run after construction, so the constructor cannot see feeds or adapter from this
    // factory.
    ExplorePresenter instance = new ExplorePresenter(modelProvider.get(), serviceProvider.get());
    ExplorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExplorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExplorePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExplorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Feeds and adapter are set through separate calls. If the adapter is meant to show this list,
    // both providers must supply matching objects.
    ExplorePresenterMembersInjector.injectFeeds(instance, feedsProvider.get());
    ExplorePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking eight providers. They must be passed in the
   * constructor's order.
   */
  public static ExplorePresenterFactory create(
      a_2<FeedModelContract> modelProvider,
      a_2<FeedView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider,
      a_2<List<FeedEntity>> feedsProvider,
      a_2<RecyclerView.Adapter> adapterProvider) {
    return new ExplorePresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        feedsProvider,
        adapterProvider);
  }
}
