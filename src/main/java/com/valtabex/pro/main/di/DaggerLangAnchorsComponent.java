/*
 * Builds the presenter graph for two fragments, LangAnchorsFragment and SearchFragment, from the
 * services an AppComponent exposes plus one AnchorListView. The builder collects both inputs, and
 * the constructor runs initialize once. Each inject call then hands its fragment the presenter
 * from presenterProvider. The model and presenter providers are wrapped in DoubleCheck, so both
 * fragments injected through one component instance receive the same presenter, built on the first
 * inject and reused afterwards. The six nested factories forward to the AppComponent on every
 * get() and reject nulls.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.AnchorListView;
import com.valtabex.pro.main.mvp.model.LangAnchorsModel;
import com.valtabex.pro.main.mvp.model.LangAnchorsModelFactory;
import com.valtabex.pro.main.mvp.presenter.LangAnchorsPresenter;
import com.valtabex.pro.main.mvp.presenter.LangAnchorsPresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.LangAnchorsFragment;
import com.valtabex.pro.main.mvp.ui.fragment.SearchFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the LangAnchorsPresenter of a LangAnchorsFragment or a SearchFragment (the AnchorListView
 * given to the builder) from AppComponent services. Model and presenter live once per component.
 */
public final class DaggerLangAnchorsComponent implements LangAnchorsSearchComponent {
  /**
   * Reads the repository manager from the AppComponent anew on each get(); only modelProvider and
   * presenterProvider cache their result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() builds the model from the repository manager, Gson and Application
   * providers, and later calls return that same instance.
   */
  private Provider<LangAnchorsModel> modelProvider;

  /**
   * Always returns the AnchorListView passed to the builder; it is the view the presenter is built
   * for.
   */
  private Provider<AnchorListView> viewModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized like modelProvider, so every inject call on this component sets the same presenter
   * instance.
   */
  private Provider<LangAnchorsPresenter> presenterProvider;

  private DaggerLangAnchorsComponent(AppComponent appComponentParam, AnchorListView viewModuleParam) {
    initialize(appComponentParam, viewModuleParam);
  }

  public static LangAnchorsSearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before any factory that takes it is created,
   * because the factory keeps the reference it was given. Creating the presenter factory before
   * modelProvider is set would hand it null. Only providers are set up here; objects are created
   * on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AnchorListView viewModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerFactory(appComponentParam);
    this.gsonProvider = new GsonFactory(appComponentParam);
    this.applicationProvider = new ApplicationFactory(appComponentParam);
    this.modelProvider = DoubleCheck.provider(LangAnchorsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewModule = InstanceFactory.create(viewModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderFactory(appComponentParam);
    this.appManagerProvider = new AppManagerFactory(appComponentParam);
    // The raw cast hands the LangAnchorsModel provider to the factory whatever provider type its
    // parameter declares; generic types are erased, so no check happens at runtime.
    this.presenterProvider = DoubleCheck.provider(LangAnchorsPresenterFactory.create((Provider) modelProvider, viewModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LangAnchorsFragment fragment) {
    // The first call builds the model and presenter; any later call, for either fragment type,
    // reuses them.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  @Override
  public void inject(SearchFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  /**
   * Both setters reject null at once. build() then throws IllegalStateException if either input
   * was never set, and it checks the view before the AppComponent, so the message names
   * AnchorListView when both are missing.
   */
  private static final class Builder implements LangAnchorsSearchComponent.Builder {
    private AnchorListView module;

    private AppComponent component;

    @Override
    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder setModule(AnchorListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LangAnchorsSearchComponent build() {
      Preconditions.checkBuilderRequirement(module, AnchorListView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerLangAnchorsComponent(component, module);
    }
  }

  /**
   * Looks up the Application from the AppComponent on every get() and caches nothing, so the model
   * and presenter each receive whatever the component returns when they are built.
   */
  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent component;

    ApplicationFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      // A null from the AppComponent throws NullPointerException with this message instead of
      // being injected.
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
