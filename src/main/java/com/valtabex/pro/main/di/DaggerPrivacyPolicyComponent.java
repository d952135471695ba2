/*
 * Assembles the dependencies of PrivacyPolicyActivity from an AppComponent and a BlockListView
 * given to the builder. initialize runs once in the constructor. It adapts AppComponent getters
 * into Providers, keeps the model and presenter behind DoubleCheck so each exists at most once per
 * component, and wraps the view as a constant provider. inject then sets only the activity's
 * presenter field. Unlike the blocked-list and private components in this package, it binds no
 * adapter, entity list or layout manager.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.BlockListView;
import com.valtabex.pro.main.mvp.model.PrivacyPolicyModel;
import com.valtabex.pro.main.mvp.model.PrivacyPolicyModel_Factory;
import com.valtabex.pro.main.mvp.presenter.PrivacyPolicyPresenter;
import com.valtabex.pro.main.mvp.presenter.PrivacyPolicyPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.PrivacyPolicyActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrivacyPolicyComponent implements PrivacyPolicyComponent {
  private javax.inject.Provider<AppManager> appManagerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Holds the BlockListView passed to the builder; the presenter is its only consumer in this
   * component.
   */
  private javax.inject.Provider<BlockListView> viewProvider;

  private javax.inject.Provider<PrivacyPolicyModel> privacyPolicyModelProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<PrivacyPolicyPresenter> privacyPolicyPresenterProvider;

  /**
   * Reached only from Builder.build, after both inputs have been checked for null.
   */
  private DaggerPrivacyPolicyComponent(AppComponent appComponentParam, BlockListView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static PrivacyPolicyComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory stores the Provider references
   * it is handed. Creating privacyPolicyModelProvider before the repository, Gson or Application
   * providers were set would give it nulls. The raw cast on the model provider is the source of
   * the suppressed unchecked warning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BlockListView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.privacyPolicyModelProvider =
        dagger.internal.DoubleCheck.provider(
            PrivacyPolicyModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The first get builds the presenter, and its model through privacyPolicyModelProvider; every
    // later get on this component returns that same presenter.
    this.privacyPolicyPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PrivacyPolicyPresenterFactory.create(
                (javax.inject.Provider) privacyPolicyModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    injectPrivacyPolicyActivity(activity);
  }

  /**
   * Each call installs the single presenter held by this component, so two activities injected
   * from one component would share it.
   */
  private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, privacyPolicyPresenterProvider.get());
    return instance;
  }

  /**
   * The builder methods here are named appComponent and module, matching
   * PrivacyPolicyComponent.Builder, and both must be called before build.
   */
  private static final class Builder implements PrivacyPolicyComponent.Builder {
    private AppComponent appComponent;

    private BlockListView module;

    @Override
    public PrivacyPolicyComponent.Builder appComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Passing null throws NullPointerException immediately instead of deferring the failure to
     * build.
     */
    @Override
    public PrivacyPolicyComponent.Builder module(BlockListView module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    @Override
    public PrivacyPolicyComponent build() {
      // A missing view is reported before a missing AppComponent, and either one makes build throw
      // IllegalStateException.
      dagger.internal.Preconditions.checkBuilderRequirement(module, BlockListView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivacyPolicyComponent(appComponent, module);
    }
  }

  /**
   * Every get asks the AppComponent again with no caching at this level, and a null answer becomes
   * a NullPointerException with the message shown.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Like the other getter adapters, this one is consulted when the model is first built, since the
   * model sits behind DoubleCheck.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }
}
