/*
 * Builds the graph that injects a RankTabFragment from an AppComponent and a FeedViewContract
 * handed to the Builder. It uses the same layout as the activity components: uncached adapter
 * providers over the AppComponent, a memoized RankTabModel and RankTabPresenter, and the view
 * wrapped as a fixed provider. What differs is the target, since the presenter is set through the
 * base fragment's member injector. Because the presenter is cached per component, reusing one
 * component across several fragment instances gives them all one presenter.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.FeedViewContract;
import com.valtabex.pro.main.mvp.model.RankTabModel;
import com.valtabex.pro.main.mvp.model.RankTabModel_Factory;
import com.valtabex.pro.main.mvp.presenter.RankTabPresenter;
import com.valtabex.pro.main.mvp.presenter.RankTabPresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.RankTabFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankTabFragmentComponentImpl implements RankTabFragmentComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so the RankTabModel is built on the first get() and reused afterwards.
   */
  private javax.inject.Provider<RankTabModel> rankTabModelProvider;

  /**
   * Fixed provider over the FeedViewContract from the builder; every get() returns that same
   * object.
   */
  private javax.inject.Provider<FeedViewContract> module;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: every fragment injected by this component instance receives the same one.
   */
  private javax.inject.Provider<RankTabPresenter> presenterProvider;

  /**
   * Only build() calls this, after checking that both arguments are non-null.
   */
  private RankTabFragmentComponentImpl(AppComponent appComponentParam, FeedViewContract moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a new builder with neither input set.
   */
  public static RankTabFragmentComponent.Builder builder() {
    return new RankTabFragmentComponentImpl.Builder();
  }

  /**
   * Assigns providers before the factories that consume them, because each factory keeps the
   * reference it is given at call time; a factory called ahead of an assignment would capture
   * null.
   */
  private void initialize(final AppComponent appComponentParam, final FeedViewContract moduleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The repository manager, Gson and application adapters feed the model factory, and
    // DoubleCheck makes the result lazy and single per component.
    this.rankTabModelProvider =
        dagger.internal.DoubleCheck.provider(RankTabModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory adapts the checked view into a Provider for the presenter factory.
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The image loader and app manager providers are built only to be passed to the presenter
    // factory.
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Argument order must match RankTabPresenterFactory.create: model, view, error handler,
    // application, image loader, app manager.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            RankTabPresenterFactory.create(
                (javax.inject.Provider) rankTabModelProvider,
                module,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * presenterProvider.get() creates the presenter on the first injection. For example, injecting
   * fragments A and then B with one component leaves both holding the presenter built for A.
   */
  private RankTabFragment injectRankTabFragment(RankTabFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RankTabFragment fragment) {
    // The returned instance is ignored because the fragment is updated in place.
    injectRankTabFragment(fragment);
  }

  /**
   * Setters reject null at once with NullPointerException; an input never set is reported only by
   * build().
   */
  private static final class Builder implements RankTabFragmentComponent.Builder {
    private AppComponent appComponent;

    private FeedViewContract module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder module(FeedViewContract view) {
      dagger.internal.Preconditions.checkNotNull(view);
      this.module = view;
      return this;
    }

    @Override
    public RankTabFragmentComponent build() {
      // module is checked before appComponent, so with neither set the IllegalStateException names
      // FeedViewContract.
      dagger.internal.Preconditions.checkBuilderRequirement(module, FeedViewContract.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call yields a separate component with its own cached model and presenter, even from
      // one builder.
      return new RankTabFragmentComponentImpl(appComponent, module);
    }
  }

  /**
   * Adapts repositoryManager() to a Provider with no caching: every get() asks the AppComponent
   * again and throws NullPointerException on a null answer.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager manager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Same pattern for gson(), consumed by the model factory.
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

  /**
   * Same pattern for application(); the single instance is shared by the model and presenter
   * factories.
   */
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
   * Same pattern for rxErrorHandler(), passed only to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Same pattern for imageLoader(), passed only to the presenter factory.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader loader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable component method");
      return loader;
    }
  }

  /**
   * Same pattern for appManager(), the last argument given to the presenter factory.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager manager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }
}
