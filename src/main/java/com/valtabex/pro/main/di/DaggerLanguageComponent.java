/*
 * Wires the language-selection screen: a builder collects an AppComponent and a LanguageView, the
 * private constructor turns them into a graph of providers, and inject hands the activity its
 * presenter, layout manager, language list and adapter. App-wide services are read from the
 * AppComponent on every request through small delegating providers. The model, presenter, layout
 * manager, list and adapter are wrapped in DoubleCheck, so each is built once, on first request,
 * and then reused for the life of this component. Because the adapter factory and the activity
 * both draw the list from the same cached provider, they receive one shared list object.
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
import com.valtabex.pro.main.contract.LanguageView;
import com.valtabex.pro.main.di.module.LanguageAdapterFactory;
import com.valtabex.pro.main.di.module.LanguageLayoutManagerFactory;
import com.valtabex.pro.main.di.module.LanguageListFactory;
import com.valtabex.pro.main.mvp.model.LanguageModel;
import com.valtabex.pro.main.mvp.model.LanguageModelFactory;
import com.valtabex.pro.main.mvp.model.entity.LanguageEntity;
import com.valtabex.pro.main.mvp.presenter.LanguagePresenter;
import com.valtabex.pro.main.mvp.presenter.LanguagePresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.LanguageActivity;
import com.valtabex.pro.main.mvp.ui.activity.LanguageActivityInjector;
import com.valtabex.pro.main.mvp.ui.adapter.LanguageListAdapter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLanguageComponent implements LanguageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LanguageModel> languageModelProvider;

  /**
   * Returns the exact LanguageView given to the builder on every call; it is the only source of
   * the view for both the presenter and the layout manager factories.
   */
  private Provider<LanguageView> languageModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LanguagePresenter> languagePresenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<List<LanguageEntity>> languageListProvider;

  private Provider<LanguageListAdapter> languageAdapterProvider;

  /**
   * Private so instances come only from Builder.build(), which has already rejected a missing
   * AppComponent or view before this runs.
   */
  private DaggerLanguageComponent(AppComponent appComponentParam, LanguageView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static LanguageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider objects handed to it at the
   * moment it is created, and a field not yet assigned is still null at that point and would be
   * captured as null. So the model follows the repository, Gson and application providers, the
   * presenter follows everything it consumes, and the adapter follows the list.
   */
  private void initialize(final AppComponent appComponentParam, final LanguageView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model built, so the presenter and any later request share one
    // model per component.
    this.languageModelProvider = DoubleCheck.provider(LanguageModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.languageModule = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.languagePresenterProvider = DoubleCheck.provider(LanguagePresenterFactory.create(
        (Provider) languageModelProvider,
        languageModule,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
    // Built from the view provider and cached, so repeated injections from this component reuse
    // one layout manager.
    this.layoutManagerProvider = DoubleCheck.provider(LanguageLayoutManagerFactory
        .create(languageModule));
    // The list is cached, so the adapter created on the next line and the list injected into the
    // activity are the same object rather than two separate lists.
    this.languageListProvider = DoubleCheck.provider(LanguageListFactory.create());
    this.languageAdapterProvider = DoubleCheck.provider(LanguageAdapterFactory.create(languageListProvider));
  }

  /**
   * The get() calls here trigger lazy construction behind each cached provider; for example the
   * presenter's get() first builds the model through its own cached provider. Injecting a second
   * activity with this same component would hand it the same presenter, list and adapter.
   */
  private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, languagePresenterProvider.get());
    LanguageActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    LanguageActivityInjector.injectLanguageList(instance, languageListProvider.get());
    LanguageActivityInjector.injectAdapter(instance, languageAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(LanguageActivity activity) {
    injectLanguageActivity(activity);
  }

  /**
   * Collects the two required inputs; the interface methods setComponent and setModule only
   * forward to the typed setters, so either naming reaches the same fields.
   */
  private static final class Builder implements LanguageComponent.Builder {
    private LanguageView module;

    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException instead of surfacing later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setLanguageView(LanguageView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
      public LanguageComponent.Builder setComponent(AppComponent appComponent) {
        setAppComponent(appComponent);
        return this;
      }

    @Override
      public LanguageComponent.Builder setModule(LanguageView module) {
        setLanguageView(module);
        return this;
      }

    @Override
    public LanguageComponent build() {
      // Throws IllegalStateException when either setter was never called, so the constructor never
      // receives a missing input.
      Preconditions.checkBuilderRequirement(module, LanguageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLanguageComponent(appComponent, module);
    }
  }

  /**
   * This and the providers below ask the AppComponent anew on every get() and cache nothing, so
   * whatever scoping the AppComponent applies is kept; a null return raises NullPointerException
   * with the quoted message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
