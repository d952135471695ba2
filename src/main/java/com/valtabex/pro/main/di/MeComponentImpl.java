/*
 * Wires the dependencies of MeActivity. A Builder collects an AppComponent and a MeView, and
 * build() refuses to continue if either is missing. initialize() then chains providers: six of
 * them ask the AppComponent for a shared service on each request, the view is held as one fixed
 * instance, and the model and presenter are each created once per component and reused after that.
 * inject(MeActivity) requests the presenter, which builds the model from the repository manager,
 * Gson and Application when first needed, and stores it through the activity base class's
 * injector.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.MeView;
import com.valtabex.pro.main.mvp.model.MeModel;
import com.valtabex.pro.main.mvp.model.MeModelFactory;
import com.valtabex.pro.main.mvp.presenter.MePresenter;
import com.valtabex.pro.main.mvp.presenter.MePresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.MeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeComponentImpl implements MeComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoizing provider: the first get() constructs the MeModel, and every later call on this
   * component returns that same object.
   */
  private javax.inject.Provider<MeModel> meModelProvider;

  private javax.inject.Provider<MeView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Memoized like the model; wrapping it only wires the factory, so no presenter exists until the
   * first get().
   */
  private javax.inject.Provider<MePresenter> mePresenterProvider;

  /**
   * Reached only through Builder.build(), which has already confirmed that both arguments are set.
   */
  private MeComponentImpl(AppComponent appComponentParam, MeView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order: the repository manager, Gson and Application providers
   * exist before meModelProvider takes them, and all six presenter arguments are assigned before
   * the presenter factory. Reordering would hand null providers to a factory. Nothing is fetched
   * here; the AppComponent is called only when some get() runs.
   */
  private void initialize(final AppComponent appComponentParam, final MeView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.meModelProvider = dagger.internal.DoubleCheck.provider(MeModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The view was null-checked by the Builder, and each get() returns this exact instance.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.mePresenterProvider = dagger.internal.DoubleCheck.provider(MePresenterFactory.create((javax.inject.Provider) this.meModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * The first call creates the presenter and its model. A second activity injected through the
   * same component receives the same presenter object.
   */
  private MeActivity injectMeActivity(MeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MeActivity activity) {
    injectMeActivity(activity);
  }

  /**
   * Each setter throws NullPointerException at once on null and replaces any earlier value, so
   * calls may come in any order. build() throws IllegalStateException naming the type if a setter
   * was never called.
   */
  private static final class Builder implements MeComponent.Builder {
    private MeView view;

    private AppComponent appComponent;

    public Builder bindAppComponent(AppComponent instance) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(instance);
      return this;
    }

    public Builder bindView(MeView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Implements the interface method by forwarding to bindAppComponent, so the same null check
     * applies.
     */
    @Override
    public MeComponent.Builder setAppComponent(AppComponent component) {
      return this.bindAppComponent(component);
    }

    /**
     * Forwards to bindView, which stores the view only after its null check.
     */
    @Override
    public MeComponent.Builder setView(MeView view) {
      return this.bindView(view);
    }

    @Override
    public MeComponent build() {
      // The view is checked first, so when nothing was set the error names MeView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, MeView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MeComponentImpl(appComponent, view);
    }
  }

  /**
   * Calls the AppComponent again on every get(), with no caching. A null result becomes a
   * NullPointerException with the message shown. The nested providers below repeat this pattern
   * for Gson, Application, RxErrorHandler, ImageLoader and AppManager.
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
