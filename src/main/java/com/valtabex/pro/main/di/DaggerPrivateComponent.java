/*
 * Wires PrivateActivity from an AppComponent and a PrivateVideoView, and is the implementation
 * returned by PrivateActivityComponent's builder. The constructor's single initialize call
 * converts AppComponent getters into Providers. It holds the model, presenter and layout manager
 * behind DoubleCheck, so each is built at most once per component, and wraps the view as a
 * constant provider. inject fills the presenter field and then the layout manager field. The view
 * object reaches both the presenter and the layout manager factory.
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
import com.valtabex.pro.main.contract.PrivateVideoView;
import com.valtabex.pro.main.di.module.PrivateLayoutManagerFactory;
import com.valtabex.pro.main.mvp.model.PrivateModel;
import com.valtabex.pro.main.mvp.model.PrivateModel_Factory;
import com.valtabex.pro.main.mvp.presenter.PrivatePresenter;
import com.valtabex.pro.main.mvp.presenter.PrivatePresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.PrivateActivity;
import com.valtabex.pro.main.mvp.ui.activity.PrivateActivityMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrivateComponent implements PrivateActivityComponent {
  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Created from the builder's view; because it is a constant provider, the presenter and the
   * layout manager receive the identical PrivateVideoView.
   */
  private javax.inject.Provider<PrivateVideoView> viewProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<PrivateModel> privateModelProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<PrivatePresenter> privatePresenterProvider;

  private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private, so build is the only caller, and it has already ensured neither argument is null.
   */
  private DaggerPrivateComponent(AppComponent appComponentParam, PrivateVideoView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static PrivateActivityComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Statement order follows dependencies because factories keep the Provider objects they receive.
   * repositoryManagerProvider, gsonProvider and applicationProvider must exist before
   * PrivateModel_Factory is created, and viewProvider before both the presenter and layout manager
   * factories. The unchecked suppression covers the raw Provider cast on the model.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PrivateVideoView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.privateModelProvider =
        dagger.internal.DoubleCheck.provider(
            PrivateModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.privatePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PrivatePresenterFactory.create(
                (javax.inject.Provider) privateModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Unlike the other bindings, the layout manager is derived from the view rather than from the
    // AppComponent; the first get creates it and later gets return it.
    this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(PrivateLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(PrivateActivity activity) {
    injectPrivateActivity(activity);
  }

  /**
   * The presenter's first get also constructs the model through privateModelProvider; the layout
   * manager depends on neither.
   */
  private PrivateActivity injectPrivateActivity(PrivateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, privatePresenterProvider.get());
    PrivateActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs: setAppComponent and setView must both run before build, and
   * each rejects null with a NullPointerException.
   */
  private static final class Builder implements PrivateActivityComponent.Builder {
    private AppComponent appComponent;

    private PrivateVideoView module;

    @Override
    public PrivateActivityComponent.Builder setAppComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public PrivateActivityComponent.Builder setView(PrivateVideoView view) {
      dagger.internal.Preconditions.checkNotNull(view);
      this.module = view;
      return this;
    }

    @Override
    public PrivateActivityComponent build() {
      // Checks the view before the AppComponent, and whichever is unset makes build throw
      // IllegalStateException.
      dagger.internal.Preconditions.checkBuilderRequirement(module, PrivateVideoView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivateComponent(appComponent, module);
    }
  }

  /**
   * Forwards to AppComponent.appManager on each get without caching, and turns a null result into
   * a NullPointerException carrying the message below.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * The Application, Gson and repository-manager adapters feed PrivateModel_Factory, and
   * Application also reaches the presenter factory.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }
}
