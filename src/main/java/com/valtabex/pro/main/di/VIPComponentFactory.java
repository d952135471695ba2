/*
 * Supplies VIPActivity with a presenter, a layout manager, an indicator list and a list adapter.
 * The Builder requires an AppComponent and an IndicatorView, which it stores under the name
 * module. initialize() wires shared-service providers backed by the AppComponent, a fixed view
 * provider, and cached providers for the model, presenter, layout manager, indicators and adapter.
 * The layout manager is derived from the view, and the adapter from the indicators provider.
 * inject(VIPActivity) reads the four cached providers in turn and writes each result into the
 * activity, so reinjecting through one component yields the same objects.
 */
package com.valtabex.pro.main.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.IndicatorView;
import com.valtabex.pro.main.di.module.IndicatorListAdapterModule;
import com.valtabex.pro.main.di.module.IndicatorsModule;
import com.valtabex.pro.main.di.module.LayoutManagerModule;
import com.valtabex.pro.main.mvp.model.VIPModel;
import com.valtabex.pro.main.mvp.model.VIPModelFactory;
import com.valtabex.pro.main.mvp.model.entity.IndicatorEntity;
import com.valtabex.pro.main.mvp.presenter.VIPPresenter;
import com.valtabex.pro.main.mvp.presenter.VIPPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.VIPActivity;
import com.valtabex.pro.main.mvp.ui.activity.VIPActivity_MembersInjector;
import com.valtabex.pro.main.mvp.ui.adapter.IndicatorListAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VIPComponentFactory implements VipComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached provider: the first get() builds the VIPModel, and this component returns it
   * afterwards.
   */
  private javax.inject.Provider<VIPModel> vipModelProvider;

  private javax.inject.Provider<IndicatorView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  private javax.inject.Provider<VIPPresenter> vipPresenterProvider;

  /**
   * Built from the view provider, and cached so every injection through this component gets one
   * layout manager.
   */
  private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Cached, so the activity field and the adapter provider both draw on this single provider and
   * its list.
   */
  private javax.inject.Provider<List<IndicatorEntity>> indicatorsProvider;

  /**
   * Takes indicatorsProvider as input, so it must be assigned after that provider in initialize().
   */
  private javax.inject.Provider<IndicatorListAdapter> indicatorListAdapterProvider;

  /**
   * Only Builder.build() calls this, after confirming that both arguments are non-null.
   */
  private VIPComponentFactory(AppComponent appComponentParam, IndicatorView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static VipComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before anything that consumes it. For example, viewProvider precedes
   * both the presenter and layout manager factories, and indicatorsProvider precedes the adapter.
   * Swapping these lines would pass null into a module or factory. Wrapping in DoubleCheck creates
   * nothing yet; construction waits for get().
   */
  private void initialize(final AppComponent appComponentParam, final IndicatorView moduleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.vipModelProvider = dagger.internal.DoubleCheck.provider(VIPModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Holds the checked IndicatorView, and each get() returns that same instance.
    this.viewProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.vipPresenterProvider = dagger.internal.DoubleCheck.provider(VIPPresenterFactory.create((javax.inject.Provider) this.vipModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    // The layout manager is produced from the same view provider that the presenter factory
    // receives.
    this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(LayoutManagerModule.provideLayoutManager(this.viewProvider));
    this.indicatorsProvider = dagger.internal.DoubleCheck.provider(IndicatorsModule.provideIndicators());
    this.indicatorListAdapterProvider = dagger.internal.DoubleCheck.provider(IndicatorListAdapterModule.provideAdapter(this.indicatorsProvider));
  }

  /**
   * The presenter is injected first, then the layout manager, indicators and adapter. Each comes
   * from a cached provider, so a second injection through this component reuses every object.
   */
  private VIPActivity injectVIPActivity(VIPActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());
    VIPActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    VIPActivity_MembersInjector.injectIndicators(instance, indicatorsProvider.get());
    VIPActivity_MembersInjector.injectAdapter(instance, indicatorListAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(VIPActivity activity) {
    injectVIPActivity(activity);
  }

  /**
   * Setters throw NullPointerException on null and replace earlier values. build() throws
   * IllegalStateException naming IndicatorView or AppComponent if a setter was skipped.
   */
  private static final class Builder implements VipComponent.Builder {
    private IndicatorView module;

    private AppComponent appComponent;

    public Builder bindAppComponent(AppComponent instance) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(instance);
      return this;
    }

    public Builder bindModule(IndicatorView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public VipComponent.Builder setAppComponent(AppComponent component) {
      return this.bindAppComponent(component);
    }

    /**
     * Accepts the view under the interface name setModule and forwards it to bindModule with its
     * null check.
     */
    @Override
    public VipComponent.Builder setModule(IndicatorView view) {
      return this.bindModule(view);
    }

    @Override
    public VipComponent build() {
      // The view is checked before the AppComponent, so with neither set the error names
      // IndicatorView.
      dagger.internal.Preconditions.checkBuilderRequirement(module, IndicatorView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VIPComponentFactory(appComponent, module);
    }
  }

  /**
   * Calls the AppComponent on every get() without caching, and throws NullPointerException with
   * the message shown on a null result. The other nested providers follow the same pattern for
   * their own service.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
