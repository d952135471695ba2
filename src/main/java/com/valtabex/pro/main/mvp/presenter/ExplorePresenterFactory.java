/*
 * Builds ExplorePresenter instances for Dagger and keeps one Provider per dependency. Each get()
 * call asks every provider for a value, constructs a new presenter from the model and the view,
 * and then sets its six remaining fields through ExplorePresenterMembersInjector. This class
 * caches nothing, so whether two presenters share a dependency depends on how the providers are
 * scoped.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.FeedModelContract;
import com.valtabex.pro.main.contract.FeedView;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExplorePresenterFactory implements Factory<ExplorePresenter> {
  private final Provider<FeedModelContract> modelProvider;

  /**
   * Supplies the FeedView that goes to the presenter constructor as its second argument.
   */
  private final Provider<FeedView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The feed list and the adapter come from separate providers, and this factory does nothing to
   * tie one to the other.
   */
  private final Provider<List<FeedEntity>> feedsProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * Only stores the providers; none of them is called before get().
   */
  public ExplorePresenterFactory(
      Provider<FeedModelContract> modelProvider,
      Provider<FeedView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FeedEntity>> feedsProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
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
    // Constructor arguments are resolved first and field injection comes after, so the injected
    // fields still hold their defaults while the ExplorePresenter constructor runs.
    ExplorePresenter instance = new ExplorePresenter(modelProvider.get(), serviceProvider.get());
    // Each of these setter calls assigns exactly one field, so their order among themselves does
    // not change the result.
    ExplorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExplorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExplorePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExplorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ExplorePresenterMembersInjector.injectFeeds(instance, feedsProvider.get());
    ExplorePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static shortcut that returns a new factory over the same eight providers, taken in the same
   * order as the constructor.
   */
  public static ExplorePresenterFactory create(
      Provider<FeedModelContract> modelProvider,
      Provider<FeedView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FeedEntity>> feedsProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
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
