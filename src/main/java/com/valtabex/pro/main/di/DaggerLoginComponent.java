/*
 * Wires the login screen: a builder takes an AppComponent and an ActivityView, the private
 * constructor builds the provider graph, and inject gives the LoginActivity its presenter and an
 * RxPermissions object. Services such as the repository manager, Gson, application, error handler,
 * image loader and app manager come from the AppComponent through delegating providers that ask it
 * again on each call. The model, presenter and permissions object sit behind DoubleCheck
 * providers, so each is created once, on first request, and then reused for this component's
 * lifetime. The view given to the builder feeds both the presenter and the permissions factory.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.main.contract.ActivityView;
import com.valtabex.pro.main.di.module.LoginPermissionsFactory;
import com.valtabex.pro.main.mvp.model.LoginModel;
import com.valtabex.pro.main.mvp.model.LoginModelFactory;
import com.valtabex.pro.main.mvp.presenter.LoginPresenter;
import com.valtabex.pro.main.mvp.presenter.LoginPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.LoginActivity;
import com.valtabex.pro.main.mvp.ui.activity.LoginActivityRxPermissionsInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginModel> loginModelProvider;

  /**
   * Yields the ActivityView passed to the builder on every call; it is the single source of the
   * view for both the presenter and the RxPermissions factory.
   */
  private Provider<ActivityView> loginModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private so construction only happens through Builder.build(), after both inputs have been
   * checked.
   */
  private DaggerLoginComponent(AppComponent appComponentParam, ActivityView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider references given to it when created;
   * a field still unassigned would be captured as null. The model therefore comes after its three
   * inputs, and the presenter and permissions provider after the view provider they depend on.
   */
  private void initialize(final AppComponent appComponentParam, final ActivityView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached, so the presenter and any later request share one model per component.
    this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.loginModule = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(
        (Provider) loginModelProvider,
        loginModule,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider));
    // Built from the view provider and cached, so repeated injections from this component hand out
    // one RxPermissions object.
    this.rxPermissionsProvider = DoubleCheck.provider(LoginPermissionsFactory.create(loginModule));
  }

  /**
   * Presenter first, then the permissions object; each get() constructs its value only on the
   * first injection and returns the cached one afterwards.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    LoginActivityRxPermissionsInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Here the typed setter is named setModule while the interface method is setView; setView
   * forwards to setModule, so calling either fills the same view field.
   */
  private static final class Builder implements LoginComponent.Builder {
    private ActivityView view;

    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      // Null fails immediately with NullPointerException rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(ActivityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
      public LoginComponent.Builder setComponent(AppComponent appComponent) {
        setAppComponent(appComponent);
        return this;
      }

    @Override
      public LoginComponent.Builder setView(ActivityView view) {
        setModule(view);
        return this;
      }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException if the view or the AppComponent was never supplied, so the
      // constructor cannot receive a missing input.
      Preconditions.checkBuilderRequirement(view, ActivityView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }

  /**
   * This and the delegating providers below call the AppComponent on every get() without caching,
   * keeping its own scoping; a null return raises NullPointerException with the quoted message.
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
