/*
 * Wires a NewUserAwardActivity to its presenter by turning the app-wide AppComponent and a
 * supplied OverlayView into a chain of providers. Callers get a Builder from builder(), set both
 * the OverlayView and the AppComponent, then call build; the private constructor runs initialize,
 * which links AppComponent-backed providers into a cached model provider and then a cached
 * presenter provider. inject later pulls that presenter and stores it on the activity, so model
 * and presenter are created on the first inject and reused for the life of this component
 * instance.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.OverlayView;
import com.valtabex.pro.main.mvp.model.NewUserAwardModel;
import com.valtabex.pro.main.mvp.model.NewUserAwardModelFactory;
import com.valtabex.pro.main.mvp.presenter.NewUserAwardPresenter;
import com.valtabex.pro.main.mvp.presenter.NewUserAwardPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.NewUserAwardActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressions cover the raw Provider cast used when the model provider is handed to the
 * presenter factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NewUserAwardComponentImpl implements NewUserAwardComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  // Wrapped in DoubleCheck, so one model is built on first use and reused for every later
  // presenter request from this component.
  private Provider<NewUserAwardModel> newUserAwardModelProvider;
  // Always yields the exact OverlayView given to the builder rather than creating a new one.
  private Provider<OverlayView> view;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<NewUserAwardPresenter> presenterProvider;

  private NewUserAwardComponentImpl(AppComponent appComponentParam, OverlayView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static NewUserAwardComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final OverlayView moduleParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider =
        new GsonProvider(appComponentParam);
    this.applicationProvider =
        new ApplicationProvider(appComponentParam);
    this.newUserAwardModelProvider =
        DoubleCheck.provider(
            NewUserAwardModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.view =
        InstanceFactory.create(moduleParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);
    // Example: injecting two activities with the same component gives both the same presenter,
    // because DoubleCheck caches the first one; a component from a new builder() call makes a
    // fresh presenter and model.
    this.presenterProvider =
        DoubleCheck.provider(
            NewUserAwardPresenterFactory.create(
                (Provider) newUserAwardModelProvider,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  // The first presenterProvider.get builds the model and presenter through the chain set up in
  // initialize; the result is stored on the activity through the base activity's presenter
  // injector.
  private NewUserAwardActivity injectActivity(NewUserAwardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NewUserAwardActivity activity) {
    injectActivity(activity);
  }

  // Setters reject null at once with a NullPointerException, and build throws
  // IllegalStateException if either input was never set, so the constructor only runs with both
  // present.
  private static final class Builder implements NewUserAwardComponent.Builder {
    private OverlayView module;

    private AppComponent appComponent;

    @Override
    public Builder module(OverlayView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewUserAwardComponent build() {
      Preconditions.checkBuilderRequirement(module, OverlayView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new NewUserAwardComponentImpl(appComponent, module);
    }
  }

  // Each provider class below forwards get to the matching AppComponent method on every call
  // without caching, and throws a NullPointerException with the given message if that method
  // returns null.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  // Shared by the model and presenter factories, so both receive whatever Application the
  // AppComponent returns.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
