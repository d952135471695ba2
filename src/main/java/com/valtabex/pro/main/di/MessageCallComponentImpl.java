/*
 * Assembles the dependencies of MessageCallFragment. A Builder takes an AppComponent and a
 * BlankView, and build() insists that both were supplied. initialize() links providers: the shared
 * services are read from the AppComponent on each request, the view is kept as a fixed instance,
 * and the model and presenter are built once per component and then cached.
 * inject(MessageCallFragment) obtains the presenter and hands it to the fragment base class's
 * injector. The first such request also creates the model from the repository manager, Gson and
 * Application.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.BlankView;
import com.valtabex.pro.main.mvp.model.MessageCallModel;
import com.valtabex.pro.main.mvp.model.MessageCallModelFactory;
import com.valtabex.pro.main.mvp.presenter.MessageCallPresenter;
import com.valtabex.pro.main.mvp.presenter.MessageCallPresenter_Factory;
import com.valtabex.pro.main.mvp.ui.fragment.MessageCallFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCallComponentImpl implements MessageCallComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoizing provider: the first get() constructs the MessageCallModel, and later calls within
   * this component reuse it.
   */
  private javax.inject.Provider<MessageCallModel> messageCallModelProvider;

  private javax.inject.Provider<BlankView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Cached like the model. initialize() only wires this provider; the presenter is constructed at
   * the first get().
   */
  private javax.inject.Provider<MessageCallPresenter> messageCallPresenterProvider;

  /**
   * Callable only from Builder.build(), after both arguments have been confirmed present.
   */
  private MessageCallComponentImpl(AppComponent appComponentParam, BlankView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MessageCallComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is significant. The repository manager, Gson and Application providers are set before
   * the model provider that consumes them, and all presenter arguments are set before the
   * presenter factory. Moving a line below its consumer would pass a null provider in.
   */
  private void initialize(final AppComponent appComponentParam, final BlankView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.messageCallModelProvider = dagger.internal.DoubleCheck.provider(MessageCallModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Already null-checked by the Builder; every get() yields this same BlankView object.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.messageCallPresenterProvider = dagger.internal.DoubleCheck.provider(MessageCallPresenter_Factory.create((javax.inject.Provider) this.messageCallModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * The first call creates the presenter. Fragments injected later through the same component
   * share that presenter instance.
   */
  private MessageCallFragment injectMessageCallFragment(MessageCallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, messageCallPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MessageCallFragment fragment) {
    injectMessageCallFragment(fragment);
  }

  /**
   * Setters reject null immediately with NullPointerException and overwrite earlier values, so
   * their order is free. build() fails with IllegalStateException naming the type whose setter was
   * skipped.
   */
  private static final class Builder implements MessageCallComponent.Builder {
    private BlankView view;

    private AppComponent appComponent;

    public Builder bindAppComponent(AppComponent instance) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(instance);
      return this;
    }

    public Builder bindView(BlankView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Interface entry point that forwards to bindAppComponent, so the null check is shared.
     */
    @Override
    public MessageCallComponent.Builder setAppComponent(AppComponent component) {
      return this.bindAppComponent(component);
    }

    /**
     * Forwards to bindView, which keeps the view after checking it is non-null.
     */
    @Override
    public MessageCallComponent.Builder setView(BlankView view) {
      return this.bindView(view);
    }

    @Override
    public MessageCallComponent build() {
      // The view is validated before the AppComponent, so with neither set the error mentions
      // BlankView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, BlankView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageCallComponentImpl(appComponent, view);
    }
  }

  /**
   * Queries the AppComponent on every get() without caching, and turns a null answer into a
   * NullPointerException with the message shown. The nested providers that follow do the same for
   * Gson, Application, RxErrorHandler, ImageLoader and AppManager.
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
