/*
 * Builds the presenter for BaseSplashActivity from the AppComponent and one MainViewBaseContract.
 * initialize names a provider for each AppComponent service, then wires a memoized model and a
 * memoized presenter that takes it. The first inject call builds both, and later calls on the same
 * component reuse them.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.MainViewBaseContract;
import com.valtabex.pro.main.mvp.model.SplashModel;
import com.valtabex.pro.main.mvp.model.SplashModelFactory;
import com.valtabex.pro.main.mvp.presenter.SplashPresenter;
import com.valtabex.pro.main.mvp.presenter.SplashPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.BaseSplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the splash screen: SplashModel as the ProductModelContract, the activity as the view, and
 * the presenter set on the activity. Model and presenter are memoized per component.
 */
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<SplashModel> splashModelProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private DaggerSplashComponent(AppComponent appComponent, MainViewBaseContract view) {
    initialize(appComponent, view);
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MainViewBaseContract view) {
    // These method references fetch their service from the AppComponent on every get() with no
    // null check. applicationProvider is passed to both the model and the presenter factories.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
    Provider<AppManager> appManagerProvider = appComponent::appManager;
    // Nothing is created yet: DoubleCheck defers SplashModel construction to the first get() and
    // then keeps that instance.
    this.splashModelProvider = DoubleCheck.provider(SplashModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast passes the SplashModel provider to the presenter factory without matching
    // generic types; erasure means no runtime check.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(
        (Provider) splashModelProvider,
        InstanceFactory.create(view),
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  @Override
  public void inject(BaseSplashActivity activity) {
    // The first call builds the model and presenter; repeated calls on this component set the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, splashPresenterProvider.get());
  }

  private static final class Builder implements SplashComponent.Builder {
    private AppComponent appComponent;

    private MainViewBaseContract view;

    @Override
    public Builder bindComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder bindModule(MainViewBaseContract module) {
      this.view = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SplashComponent build() {
      // The AppComponent is checked before the view, so the IllegalStateException names
      // AppComponent if both are missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MainViewBaseContract.class);
      return new DaggerSplashComponent(appComponent, view);
    }
  }
}
