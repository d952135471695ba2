/*
 * Implements HomeComponent for the home screen. The Builder collects an AppComponent and the
 * MainView, and build checks that both were set. initialize turns each AppComponent getter into a
 * provider that calls the getter on each get. inject sets only the presenter on the activity, so
 * the model is created when the presenter is.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.MainView;
import com.valtabex.pro.main.mvp.model.HomeModel;
import com.valtabex.pro.main.mvp.model.HomeModelFactory;
import com.valtabex.pro.main.mvp.presenter.HomePresenter;
import com.valtabex.pro.main.mvp.presenter.HomePresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.HomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the home screen: HomeModel as the MainModelContract, the activity as the MainView, and
 * the presenter set on the activity. Model and presenter are memoized per component.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeModel> homeModelProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private DaggerHomeComponent(AppComponent appComponent, MainView view) {
    initialize(appComponent, view);
  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MainView view) {
    // These method references add no null check, so a null from an AppComponent getter is passed
    // on unchanged to the factories.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    this.homeModelProvider = DoubleCheck.provider(HomeModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory hands back the same MainView on every get. The raw cast on the model
    // provider is what the unchecked suppression on initialize covers.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenterFactory.create(
        (Provider) homeModelProvider,
        InstanceFactory.create(view),
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  @Override
  public void inject(HomeActivity activity) {
    // The first inject creates the presenter; a later inject on the same component sets that same
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, homePresenterProvider.get());
  }

  private static final class Builder implements HomeComponent.Builder {
    private AppComponent appComponent;

    private MainView view;

    @Override
    public HomeComponent.Builder setComponent(AppComponent component) {
      // checkNotNull rejects a null AppComponent when it is set, rather than at build.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public HomeComponent.Builder setModule(MainView module) {
      this.view = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public HomeComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MainView.class);
      return new DaggerHomeComponent(appComponent, view);
    }
  }
}
