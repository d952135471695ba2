/*
 * Supplies PhoneBindingStartFragment with its presenter. The nested builder gathers a DialogView
 * and an AppComponent, and build() fails if either is absent. initialize then links adapter
 * Providers over the AppComponent into a cached PhoneBindingStartModel provider. It also builds a
 * cached PhoneBindingStartPresenter provider that combines that model with the view, the error
 * handler, the Application, the image loader and the app manager. inject passes the presenter to
 * BaseFragment_MembersInjector, so fragments injected through the same component instance share
 * one presenter and one model.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.DialogView;
import com.valtabex.pro.main.mvp.model.PhoneBindingStartModel;
import com.valtabex.pro.main.mvp.model.PhoneBindingStartModel_Factory;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingStartPresenter;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingStartPresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingStartFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingStartComponentImpl implements PhoneBindingStartComponent {
  /**
   * Fields stay null until initialize runs from the constructor; after construction every one is
   * set.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PhoneBindingStartModel> modelProvider;

  /**
   * Holds the DialogView from the builder, exposed as a Provider that always hands back that same
   * view.
   */
  private Provider<DialogView> moduleInstance;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PhoneBindingStartPresenter> presenterProvider;

  /**
   * Only build() calls this, after confirming both the component and the view were supplied.
   */
  private PhoneBindingStartComponentImpl(AppComponent appComponentParam, DialogView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static PhoneBindingStartComponent.Builder builder() {
    return new PhoneBindingStartComponentBuilder();
  }

  /**
   * The unchecked warning this suppresses comes from the raw cast on modelProvider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final DialogView moduleParam) {
    // The three adapters the model needs are created first, because the model factory captures
    // these field values when it is created.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck caches the model: it is created on the first get() and returned unchanged
    // afterwards for this component.
    this.modelProvider =
        DoubleCheck.provider(
            PhoneBindingStartModel_Factory.create(
                this.repositoryManagerProvider, this.gsonProvider, applicationProvider));

    // Wraps the view in a constant provider; a null view would throw here, but the builder has
    // already rejected null.
    this.moduleInstance = InstanceFactory.create(moduleParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // The raw cast removes the generic check on the model provider. The presenter is likewise
    // memoized, so every later get() returns the first instance.
    this.presenterProvider =
        DoubleCheck.provider(
            PhoneBindingStartPresenterFactory.create(
                (Provider) modelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call here builds the presenter and, through it, the model; later calls reuse both.
   */
  private PhoneBindingStartFragment injectFragment(PhoneBindingStartFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PhoneBindingStartFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Unlike the other builders, the interface methods here are appComponent and module. They
   * delegate to the public setAppComponent and setModule, which store only non-null values and
   * overwrite any earlier one.
   */
  private static final class PhoneBindingStartComponentBuilder
      implements PhoneBindingStartComponent.Builder {
    private DialogView dialogView;

    private AppComponent appComponent;

    public PhoneBindingStartComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PhoneBindingStartComponentBuilder setModule(DialogView dialogView) {
      this.dialogView = Preconditions.checkNotNull(dialogView);
      return this;
    }

    @Override
    public PhoneBindingStartComponent.Builder appComponent(AppComponent component) {
      this.setAppComponent(component);
      return this;
    }

    @Override
    public PhoneBindingStartComponent.Builder module(DialogView view) {
      this.setModule(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming DialogView or AppComponent if that value was never set.
     * DialogView is checked first.
     */
    @Override
    public PhoneBindingStartComponent build() {
      Preconditions.checkBuilderRequirement(dialogView, DialogView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PhoneBindingStartComponentImpl(appComponent, dialogView);
    }
  }

  /**
   * Each adapter below re-reads its value from the AppComponent on every get(), caching nothing
   * itself, and throws a NullPointerException with the message shown if the accessor returns null.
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
   * Passed to both factories: the model and the presenter each draw the Application from this
   * adapter.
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

  /**
   * The image loader, error handler and app manager adapters feed only the presenter factory, not
   * the model.
   */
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
