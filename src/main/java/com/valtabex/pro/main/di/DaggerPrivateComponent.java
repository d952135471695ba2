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

/**
 * Implements PrivateActivityComponent. It sets the presenter and layout manager on
 * PrivateActivity, drawing shared services from the AppComponent.
 */
public final class DaggerPrivateComponent implements PrivateActivityComponent {
  private d.a.a_2<AppManager> appManagerProvider;

  private d.a.a_2<PrivateVideoView> viewProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<PrivateModel> privateModelProvider;

  private d.a.a_2<ImageLoader> imageLoaderProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<IRepositoryManager> repositoryManagerProvider;

  private d.a.a_2<PrivatePresenter> privatePresenterProvider;

  private d.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * This constructor is private, so instances come only through the Builder, which passes both
   * values.
   */
  private DaggerPrivateComponent(AppComponent appComponentParam, PrivateVideoView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a new Builder on each call, so separate components never share builder state.
   */
  public static PrivateActivityComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before it is handed to a factory, because an
   * unassigned field would be passed as null. The model comes before the presenter, and
   * viewProvider comes before both the presenter and the layout manager.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PrivateVideoView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.privateModelProvider =
        c.a.a_2.b(
            PrivateModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // This provider is built from the PrivateVideoView given to setView. The presenter and layout
    // manager factories both take it.
    this.viewProvider = c.a.c_2.a(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.privatePresenterProvider =
        c.a.a_2.b(
            PrivatePresenterFactory.create(
                (d.a.a_2) privateModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Assigned last. Only injectPrivateActivity reads it, and it relies on viewProvider already
    // being set.
    this.layoutManagerProvider = c.a.a_2.b(PrivateLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(PrivateActivity activity) {
    injectPrivateActivity(activity);
  }

  /**
   * Sets the presenter first, then the layout manager. Both come from get() calls made at
   * injection time.
   */
  private PrivateActivity injectPrivateActivity(PrivateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, privatePresenterProvider.get());
    PrivateActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * setAppComponent and setView must both run before build(). A repeated call replaces the earlier
   * value.
   */
  private static final class Builder implements PrivateActivityComponent.Builder {
    private AppComponent appComponent;

    private PrivateVideoView module;

    @Override
    public PrivateActivityComponent.Builder setAppComponent(AppComponent appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public PrivateActivityComponent.Builder setView(PrivateVideoView view) {
      c.a.d_2.a(view);
      this.module = view;
      return this;
    }

    @Override
    public PrivateActivityComponent build() {
      // The view is checked first and appComponent second, then both go to the private
      // constructor.
      c.a.d_2.a(module, PrivateVideoView.class);
      c.a.d_2.a(appComponent, AppComponent.class);
      return new DaggerPrivateComponent(appComponent, module);
    }
  }

  /**
   * Calls appManager() on each get() instead of caching it. A null result is rejected, as the
   * message states.
   */
  private static class AppManagerProvider implements d.a.a_2<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      c.a.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Calls application() on each get(), and a null result is rejected.
   */
  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      c.a.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Calls gson() on each get(), and a null result is rejected.
   */
  private static class GsonProvider implements d.a.a_2<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      c.a.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Calls imageLoader() on each get(), and a null result is rejected.
   */
  private static class ImageLoaderProvider implements d.a.a_2<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      c.a.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Calls repositoryManager() on each get(), and a null result is rejected.
   */
  private static class RepositoryManagerProvider implements d.a.a_2<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      c.a.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Calls rxErrorHandler() on each get(), and a null result is rejected.
   */
  private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      c.a.d_2.a(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }
}
