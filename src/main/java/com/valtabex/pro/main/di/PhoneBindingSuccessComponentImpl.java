/*
 * Provides PhoneBindingSuccessFragment with its presenter. A builder holding a ListPageView and an
 * AppComponent validates both in build() and passes them to the private constructor, which calls
 * initialize. There, adapter Providers over the AppComponent feed a memoized
 * PhoneBindingSuccessModel provider. That model, the view and the remaining app-wide objects feed
 * a memoized PhoneBindingSuccessPresenter provider. inject stores that presenter through
 * BaseFragment_MembersInjector, so one component instance always supplies the same presenter,
 * while a freshly built component creates its own.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.ListPageView;
import com.valtabex.pro.main.mvp.model.PhoneBindingSuccessModel;
import com.valtabex.pro.main.mvp.model.PhoneBindingSuccessModel_Factory;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingSuccessPresenter;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingSuccessPresenterFactory;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingSuccessFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingSuccessComponentImpl implements PhoneBindingSuccessComponent {
  /**
   * Assigned in initialize rather than the constructor body, which is why these fields are not
   * final.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PhoneBindingSuccessModel> modelProvider;

  /**
   * Holds the ListPageView from the builder as a fixed-value Provider; every get() yields the same
   * view.
   */
  private Provider<ListPageView> moduleInstance;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PhoneBindingSuccessPresenter> presenterProvider;

  /**
   * Constructed only by the builder, after both inputs have been checked as present.
   */
  private PhoneBindingSuccessComponentImpl(AppComponent appComponentParam, ListPageView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static PhoneBindingSuccessComponent.Builder builder() {
    return new PhoneBindingSuccessComponentBuilder();
  }

  /**
   * Suppresses the unchecked warning caused by passing modelProvider as a raw Provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ListPageView moduleParam) {
    // Each factory below captures the provider fields as they are at creation time, so inputs must
    // be assigned before the factory that uses them; reordering could hand a factory null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // The model is created on the first get() of this DoubleCheck wrapper and reused for the rest
    // of this component's life.
    this.modelProvider =
        DoubleCheck.provider(
            PhoneBindingSuccessModel_Factory.create(
                this.repositoryManagerProvider, this.gsonProvider, applicationProvider));

    // Wrapping the view in a fixed-instance provider would throw on null; the builder guarantees a
    // non-null view.
    this.moduleInstance = InstanceFactory.create(moduleParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // The raw cast drops the generic check on the model argument. Memoizing the presenter means
    // all injections from this component share the one built on the first get().
    this.presenterProvider =
        DoubleCheck.provider(
            PhoneBindingSuccessPresenterFactory.create(
                (Provider) modelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Asking for the presenter here builds it lazily on the first call, along with its model, and
   * reuses both on later calls.
   */
  private PhoneBindingSuccessFragment injectFragment(PhoneBindingSuccessFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PhoneBindingSuccessFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * appComponent and module forward to setAppComponent and setModule, which throw immediately on
   * null and replace any value set earlier.
   */
  private static final class PhoneBindingSuccessComponentBuilder
      implements PhoneBindingSuccessComponent.Builder {
    private ListPageView listPageView;

    private AppComponent appComponent;

    public PhoneBindingSuccessComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PhoneBindingSuccessComponentBuilder setModule(ListPageView listPageView) {
      this.listPageView = Preconditions.checkNotNull(listPageView);
      return this;
    }

    @Override
    public PhoneBindingSuccessComponent.Builder appComponent(AppComponent component) {
      this.setAppComponent(component);
      return this;
    }

    @Override
    public PhoneBindingSuccessComponent.Builder module(ListPageView view) {
      this.setModule(view);
      return this;
    }

    /**
     * If the ListPageView or the AppComponent was never supplied, build() throws
     * IllegalStateException naming it. The view is checked first.
     */
    @Override
    public PhoneBindingSuccessComponent build() {
      Preconditions.checkBuilderRequirement(listPageView, ListPageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PhoneBindingSuccessComponentImpl(appComponent, listPageView);
    }
  }

  /**
   * The adapters below query the AppComponent on every get() with no caching, turning a null
   * answer into a NullPointerException carrying the message shown.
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
   * This one adapter feeds both factories, giving the model and the presenter the same source of
   * the Application.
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

  /**
   * Gson and the repository manager reach only the model factory.
   */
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
