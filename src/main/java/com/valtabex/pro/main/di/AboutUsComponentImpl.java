/*
 * Wires the About Us screen's dependencies. builder() collects an AppComponent and a LoadingView,
 * and build() checks both before constructing the component, whose constructor runs initialize
 * once to chain the providers. Six small adapters expose AppComponent accessors as Providers. They
 * feed a memoized AboutUsModel provider, and that model, the view and the remaining app-wide
 * objects feed a memoized AboutUsPresenter provider. inject then sets the activity's presenter
 * through BaseActivity_MembersInjector, so repeated inject calls on one component share one
 * presenter, while a new component yields a new one.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.LoadingView;
import com.valtabex.pro.main.mvp.model.AboutUsModel;
import com.valtabex.pro.main.mvp.model.AboutUsModelFactory;
import com.valtabex.pro.main.mvp.presenter.AboutUsPresenter;
import com.valtabex.pro.main.mvp.presenter.AboutUsPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.AboutUsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsComponentImpl implements AboutUsComponent {
  /**
   * Provider fields are non-final because initialize assigns them rather than the constructor
   * body; all of them are set before the constructor returns.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AboutUsModel> aboutUsModelProvider;

  /**
   * Despite its name, this holds the LoadingView handed to the builder, wrapped so it can be
   * passed where a Provider is expected; get() returns that same view every time.
   */
  private Provider<LoadingView> aboutUsModuleInstance;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  /**
   * Private, so instances come only from the nested builder's build(), which has already rejected
   * a missing component or view.
   */
  private AboutUsComponentImpl(AppComponent appComponentParam, LoadingView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static AboutUsComponent.Builder builder() {
    return new AboutUsComponentBuilder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast applied to the model provider further
   * down.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LoadingView moduleParam) {
    // Order matters here: each provider passed to a factory must already be assigned, or the
    // factory would capture null. The repository manager, Gson and Application adapters come
    // before the model, and everything comes before the presenter.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck memoizes: the first get() builds the model from the three providers, and later
    // get() calls on this component return that same model.
    this.aboutUsModelProvider =
        DoubleCheck.provider(
            AboutUsModelFactory.create(
                this.repositoryManagerProvider, this.gsonProvider, applicationProvider));

    // InstanceFactory.create throws on a null view, but the builder has already checked it.
    this.aboutUsModuleInstance = InstanceFactory.create(moduleParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // The raw cast skips the generic check on the model provider. DoubleCheck makes the first
    // get() build one presenter from the cached model and the view, then reuse it.
    this.aboutUsPresenterProvider =
        DoubleCheck.provider(
            AboutUsPresenterFactory.create(
                (Provider) aboutUsModelProvider,
                aboutUsModuleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * On the first call, fetching the presenter here triggers the whole lazy chain: presenter, then
   * model, then the app-wide objects read from AppComponent.
   */
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutUsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  /**
   * Both setter pairs write the same fields. setComponent and setModule delegate to
   * setAppComponent and setLoadingView, which throw at once on null; calling a setter again
   * overwrites the earlier value.
   */
  private static final class AboutUsComponentBuilder implements AboutUsComponent.Builder {
    private LoadingView loadingView;

    private AppComponent appComponent;

    @Override
    public AboutUsComponent.Builder setComponent(AppComponent component) {
      this.setAppComponent(component);
      return this;
    }

    @Override
    public AboutUsComponent.Builder setModule(LoadingView view) {
      this.setLoadingView(view);
      return this;
    }

    public AboutUsComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AboutUsComponentBuilder setLoadingView(LoadingView loadingView) {
      this.loadingView = Preconditions.checkNotNull(loadingView);
      return this;
    }

    /**
     * If either setter was never called, build() throws IllegalStateException naming the missing
     * type. The view is checked first, so with neither set, the LoadingView error is the one
     * reported.
     */
    @Override
    public AboutUsComponent build() {
      Preconditions.checkBuilderRequirement(loadingView, LoadingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AboutUsComponentImpl(appComponent, loadingView);
    }
  }

  /**
   * Each of the six adapters below keeps the AppComponent and queries it again on every get(),
   * with no caching of its own. A null from the accessor becomes a NullPointerException carrying
   * the message shown.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          this.appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both factories: the model and the presenter receive this same adapter, while Gson
   * and the repository manager go only to the model.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
