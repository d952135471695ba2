/*
 * Wires the album-unlock screen: a builder takes an AppComponent and a MediaPurchaseView, the
 * private constructor builds the provider graph, and inject sets only the activity's presenter.
 * App-wide services, namely the repository manager, Gson, application, error handler, image loader
 * and app manager, come through delegating providers that call the AppComponent on every request.
 * The model and presenter are wrapped in DoubleCheck, so the first inject builds the model and
 * then the presenter, and later requests to this component reuse both. The activity receives
 * nothing beyond the presenter.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.MediaPurchaseView;
import com.valtabex.pro.main.mvp.model.UnlockAlbumsModel;
import com.valtabex.pro.main.mvp.model.UnlockAlbumsModelFactory;
import com.valtabex.pro.main.mvp.presenter.UnlockAlbumsPresenter;
import com.valtabex.pro.main.mvp.presenter.UnlockAlbumsPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.UnlockAlbumsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUnlockAlbumsComponent implements UnlockAlbumsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UnlockAlbumsModel> unlockAlbumsModelProvider;

  /**
   * Returns the MediaPurchaseView handed to the builder on every call and is passed to the
   * presenter factory.
   */
  private Provider<MediaPurchaseView> unlockAlbumsModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UnlockAlbumsPresenter> unlockAlbumsPresenterProvider;

  /**
   * Private so instances come only from Builder.build(), which has verified both arguments
   * beforehand.
   */
  private DaggerUnlockAlbumsComponent(
      AppComponent appComponentParam, MediaPurchaseView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static UnlockAlbumsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider references it receives at creation, and an unassigned field
   * is still null, so inputs are assigned before the factories that take them: the model after its
   * three services, the presenter last.
   */
  private void initialize(final AppComponent appComponentParam, final MediaPurchaseView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model built, so one model serves the presenter for the
    // component's lifetime.
    this.unlockAlbumsModelProvider = DoubleCheck.provider(UnlockAlbumsModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // The explicit type argument fixes the provider's type as MediaPurchaseView to match the field
    // it is stored in.
    this.unlockAlbumsModule = InstanceFactory.<MediaPurchaseView>create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Cached, so injecting again from the same component returns the same presenter instead of
    // building a new one.
    this.unlockAlbumsPresenterProvider = DoubleCheck.provider(UnlockAlbumsPresenterFactory.create(
        (Provider) unlockAlbumsModelProvider,
        unlockAlbumsModule,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
  }

  /**
   * The presenter's get() lazily builds the model first through its own cached provider on the
   * first call only.
   */
  private UnlockAlbumsActivity injectUnlockAlbumsActivity(UnlockAlbumsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, unlockAlbumsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UnlockAlbumsActivity activity) {
    injectUnlockAlbumsActivity(activity);
  }

  /**
   * Holds the two required inputs; setComponent and setModule from the interface forward to the
   * typed setters, so either naming fills the same fields.
   */
  private static final class Builder implements UnlockAlbumsComponent.Builder {
    private MediaPurchaseView module;

    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setMediaPurchaseView(MediaPurchaseView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
      public UnlockAlbumsComponent.Builder setComponent(AppComponent appComponent) {
        setAppComponent(appComponent);
        return this;
      }

    @Override
      public UnlockAlbumsComponent.Builder setModule(MediaPurchaseView module) {
        setMediaPurchaseView(module);
        return this;
      }

    @Override
    public UnlockAlbumsComponent build() {
      // Throws IllegalStateException when either input is missing, so the constructor always gets
      // both.
      Preconditions.checkBuilderRequirement(module, MediaPurchaseView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUnlockAlbumsComponent(appComponent, module);
    }
  }

  /**
   * This and the providers below ask the AppComponent again on every get() and cache nothing; a
   * null return raises NullPointerException with the quoted message.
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
