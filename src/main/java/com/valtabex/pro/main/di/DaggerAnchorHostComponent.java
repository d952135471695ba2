/*
 * Builds the dependency graph for AnchorHostFragment. A Builder collects an AppComponent and an
 * AnchorRefreshView, and build() refuses to continue unless both are set. The constructor then
 * wires every provider once in initialize. App-wide services are read lazily from the AppComponent
 * through small adapter providers. The model and presenter are wrapped in DoubleCheck, so one
 * component instance creates at most one of each, and inject hands that single presenter to the
 * fragment's mPresenter field.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.AnchorRefreshView;
import com.valtabex.pro.main.mvp.model.AnchorHostModel;
import com.valtabex.pro.main.mvp.model.AnchorHostModel_Factory;
import com.valtabex.pro.main.mvp.presenter.AnchorHostPresenter;
import com.valtabex.pro.main.mvp.presenter.AnchorHostPresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.AnchorHostFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAnchorHostComponent implements AnchorHostComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AnchorHostModel> anchorHostModelProvider;

  /**
   * Wraps the view object given to the builder; InstanceFactory returns that same object on every
   * get, so the presenter receives exactly what the caller supplied.
   */
  private Provider<AnchorRefreshView> anchorHostModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AnchorHostPresenter> anchorHostPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing or null
   * arguments.
   */
  private DaggerAnchorHostComponent(AppComponent appComponentParam, AnchorRefreshView anchorHostModuleParam) {

    initialize(appComponentParam, anchorHostModuleParam);
  }

  public static AnchorHostComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is passed to a factory that captures it, so the model and
   * presenter factories never hold a null provider. The raw Provider cast on the model provider is
   * what the unchecked suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AnchorRefreshView anchorHostModuleParam){
    this.repositoryManagerProvider = new RepositoryManagerFactory(appComponentParam);
    this.gsonProvider = new GsonFactory(appComponentParam);
    this.applicationProvider = new ApplicationFactory(appComponentParam);
    // DoubleCheck memoizes: the first get builds the model from the repository, Gson and
    // application providers, and later calls return that same model.
    this.anchorHostModelProvider = DoubleCheck.provider(AnchorHostModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.anchorHostModule = InstanceFactory.create(anchorHostModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderFactory(appComponentParam);
    this.appManagerProvider = new AppManagerFactory(appComponentParam);
    // Also memoized, so every fragment injected through this component shares one presenter,
    // created on the first inject and bound to the single model above.
    this.anchorHostPresenterProvider = DoubleCheck.provider(AnchorHostPresenterFactory.create((Provider) anchorHostModelProvider, anchorHostModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AnchorHostFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Calling get here is what first constructs the presenter and model and triggers the
   * AppComponent lookups; the fragment is returned unchanged.
   */
  private AnchorHostFragment injectFragment(AnchorHostFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, anchorHostPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once via checkNotNull, while build catches a setter that was never
   * called; the interface setters just forward to the named ones.
   */
  private static final class Builder implements AnchorHostComponent.Builder {
    private AnchorRefreshView module;

    private AppComponent component;

    @Override
    public Builder setComponent(AppComponent arg0) {
      this.setAppComponent(arg0);
      return this;
    }

    @Override
    public Builder setModule(AnchorRefreshView arg0) {
      this.setModule11(arg0);
      return this;
    }

    @Override
    public AnchorHostComponent build() {
      // The module is checked before the AppComponent, so when neither was set the error names
      // AnchorRefreshView.
      if (module == null) {
        throw new IllegalStateException(AnchorRefreshView.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnchorHostComponent(component, module);
    }

    public Builder setAppComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setModule11(AnchorRefreshView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Defers to component.application() on every get instead of caching; a null result raises a
   * NullPointerException with the message rather than reaching a consumer.
   */
  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent component;

    ApplicationFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same deferral for appManager(), with the same null check on every call.
   */
  private static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same deferral for gson(); only the memoized model calls it, so in practice it is read once per
   * component.
   */
  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent component;

    GsonFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same deferral for imageLoader(), read when the presenter is first built.
   */
  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same deferral for repositoryManager(), consumed by the model factory.
   */
  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same deferral for rxErrorHandler(), consumed by the presenter factory.
   */
  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
