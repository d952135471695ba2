/*
 * Wires the dependency graph for AnchorsFragment, using the same structure as the other generated
 * components here. Its Builder requires a PopupView as the module and an AppComponent before build
 * creates the component. initialize links adapter providers that read shared services from the
 * AppComponent on demand. Memoized model and presenter providers mean one component yields a
 * single AnchorsModel and AnchorsPresenter. inject sets that presenter into the fragment through
 * BaseFragment's member injector.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.PopupView;
import com.valtabex.pro.main.mvp.model.AnchorsModel;
import com.valtabex.pro.main.mvp.model.AnchorsModel_Factory;
import com.valtabex.pro.main.mvp.presenter.AnchorsPresenter;
import com.valtabex.pro.main.mvp.presenter.AnchorsPresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.AnchorsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAnchorsComponent implements AnchorsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AnchorsModel> anchorsModelProvider;

  /**
   * Holds the PopupView passed to the builder; every get returns that same instance, with no
   * copying or construction.
   */
  private Provider<PopupView> anchorsModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AnchorsPresenter> anchorsPresenterProvider;

  /**
   * Reachable only through Builder.build, which guarantees both arguments are non-null.
   */
  private DaggerAnchorsComponent(AppComponent appComponentParam, PopupView anchorsModuleParam) {

    initialize(appComponentParam, anchorsModuleParam);
  }

  public static AnchorsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: the repository, Gson and application providers must exist before the
   * model factory captures them, and all inputs before the presenter factory does.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PopupView anchorsModuleParam){
    this.repositoryManagerProvider = new RepositoryManagerFactory(appComponentParam);
    this.gsonProvider = new GsonFactory(appComponentParam);
    this.applicationProvider = new ApplicationFactory(appComponentParam);
    // The first get builds one AnchorsModel, and each later get returns it, so the model lives as
    // long as this component.
    this.anchorsModelProvider = DoubleCheck.provider(AnchorsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.anchorsModule = InstanceFactory.create(anchorsModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderFactory(appComponentParam);
    this.appManagerProvider = new AppManagerFactory(appComponentParam);
    // The presenter depends on the memoized model plus five other providers; it is also memoized,
    // so repeated inject calls reuse one presenter.
    this.anchorsPresenterProvider = DoubleCheck.provider(AnchorsPresenterFactory.create((Provider) anchorsModelProvider, anchorsModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AnchorsFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first call constructs the presenter, and with it the model; the instance is returned only
   * to allow chaining.
   */
  private AnchorsFragment injectFragment(AnchorsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, anchorsPresenterProvider.get());
    return instance;
  }

  /**
   * Null arguments fail immediately in the setters, while unset fields fail later in build with an
   * IllegalStateException naming the missing type.
   */
  private static final class Builder implements AnchorsComponent.Builder {
    private PopupView module;

    private AppComponent component;

    @Override
    public Builder setComponent(AppComponent arg0) {
      this.setAppComponent(arg0);
      return this;
    }

    @Override
    public Builder setModule(PopupView arg0) {
      this.setModule12(arg0);
      return this;
    }

    @Override
    public AnchorsComponent build() {
      // PopupView is checked first, so when both are missing the message names the module rather
      // than AppComponent.
      if (module == null) {
        throw new IllegalStateException(PopupView.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnchorsComponent(component, module);
    }

    public Builder setAppComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setModule12(PopupView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Reads component.application() fresh on each get; a null return becomes a NullPointerException
   * carrying the message.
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
   * Same on-demand read for appManager(), with a null check.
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
   * Same on-demand read for gson(), reached only via the memoized model.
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
   * Same on-demand read for imageLoader(), used when building the presenter.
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
   * Same on-demand read for repositoryManager(), feeding the model factory.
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
   * Same on-demand read for rxErrorHandler(), feeding the presenter factory.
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
