/*
 * Assembles the dependencies for AnchorDetailActivity. The nested builder takes an AppComponent
 * and a ProfileView, and build() refuses to proceed unless both are present. initialize, run once
 * from the constructor, wraps AppComponent accessors in adapter Providers and chains them into a
 * cached AnchorDetailModel provider. It then builds a cached AnchorDetailPresenter provider from
 * that model, the view and four app-wide objects. inject hands the presenter to
 * BaseActivity_MembersInjector, so every activity injected through one component instance receives
 * the same presenter.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.ProfileView;
import com.valtabex.pro.main.mvp.model.AnchorDetailModel;
import com.valtabex.pro.main.mvp.model.AnchorDetailModelFactory;
import com.valtabex.pro.main.mvp.presenter.AnchorDetailPresenter;
import com.valtabex.pro.main.mvp.presenter.AnchorDetailPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.AnchorDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnchorDetailComponentImpl implements AnchorDetailComponent {
  /**
   * Every provider field is filled during initialize, which the constructor calls before anything
   * else can reach the instance.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AnchorDetailModel> modelProvider;

  /**
   * Holds the ProfileView given to the builder as a Provider whose get() always returns that one
   * view.
   */
  private Provider<ProfileView> moduleInstance;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AnchorDetailPresenter> presenterProvider;

  /**
   * Reachable only through the builder, which guarantees both arguments are non-null before this
   * runs.
   */
  private AnchorDetailComponentImpl(AppComponent appComponentParam, ProfileView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static AnchorDetailComponent.Builder builder() {
    return new AnchorDetailComponentBuilder();
  }

  /**
   * The suppression exists for the raw Provider cast on modelProvider inside this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ProfileView moduleParam) {
    // Assignments follow dependency order: the factories read these fields at creation time, so
    // moving a factory call above an input it needs would pass null into it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Wrapped in DoubleCheck, the model is built lazily on the first get() and then reused for the
    // life of this component.
    this.modelProvider =
        DoubleCheck.provider(
            AnchorDetailModelFactory.create(
                this.repositoryManagerProvider, this.gsonProvider, applicationProvider));

    // The view is exposed as a fixed-instance provider; a null here would throw, which the builder
    // already prevents.
    this.moduleInstance = InstanceFactory.create(moduleParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // The cast to raw Provider bypasses the generic check on the model argument. The resulting
    // presenter provider is memoized, so the model and view are combined only once.
    this.presenterProvider =
        DoubleCheck.provider(
            AnchorDetailPresenterFactory.create(
                (Provider) modelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * presenterProvider.get() builds the presenter on first use, pulling the model and the app-wide
   * objects along with it, and returns the cached one afterwards.
   */
  private AnchorDetailActivity injectAnchorDetailActivity(AnchorDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AnchorDetailActivity activity) {
    injectAnchorDetailActivity(activity);
  }

  /**
   * The interface methods setComponent and setModule forward to setAppComponent and
   * setProfileView. Those setters reject null immediately, and repeated calls simply replace the
   * stored value.
   */
  private static final class AnchorDetailComponentBuilder implements AnchorDetailComponent.Builder {
    private ProfileView profileView;

    private AppComponent appComponent;

    @Override
    public AnchorDetailComponent.Builder setComponent(AppComponent component) {
      this.setAppComponent(component);
      return this;
    }

    @Override
    public AnchorDetailComponent.Builder setModule(ProfileView view) {
      this.setProfileView(view);
      return this;
    }

    public AnchorDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AnchorDetailComponentBuilder setProfileView(ProfileView profileView) {
      this.profileView = Preconditions.checkNotNull(profileView);
      return this;
    }

    /**
     * A setter that was never called makes checkBuilderRequirement throw IllegalStateException.
     * The ProfileView is checked before the AppComponent, so that is the error reported when both
     * are missing.
     */
    @Override
    public AnchorDetailComponent build() {
      Preconditions.checkBuilderRequirement(profileView, ProfileView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AnchorDetailComponentImpl(appComponent, profileView);
    }
  }

  /**
   * These adapters forward get() to the matching AppComponent accessor on every call and convert a
   * null result into a NullPointerException with the message shown.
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
   * The only adapter consumed by both the model factory and the presenter factory.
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
