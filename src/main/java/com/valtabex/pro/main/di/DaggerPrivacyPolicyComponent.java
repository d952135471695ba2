package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.BlockListView;
import com.valtabex.pro.main.mvp.model.PrivacyPolicyModel;
import com.valtabex.pro.main.mvp.model.PrivacyPolicyModel_Factory;
import com.valtabex.pro.main.mvp.presenter.PrivacyPolicyPresenter;
import com.valtabex.pro.main.mvp.presenter.PrivacyPolicyPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.PrivacyPolicyActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped implementation of PrivacyPolicyComponent. Every dependency except the view is
 * read from the AppComponent given to the builder.
 */
public final class DaggerPrivacyPolicyComponent implements PrivacyPolicyComponent {
  private d.a.a_2<AppManager> appManagerProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<BlockListView> viewProvider;

  private d.a.a_2<PrivacyPolicyModel> privacyPolicyModelProvider;

  private d.a.a_2<ImageLoader> imageLoaderProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<IRepositoryManager> repositoryManagerProvider;

  private d.a.a_2<PrivacyPolicyPresenter> privacyPolicyPresenterProvider;

  /**
   * This constructor is private, so instances come only from newBuilder().build(), which supplies
   * both arguments.
   */
  private DaggerPrivacyPolicyComponent(AppComponent appComponentParam, BlockListView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a fresh Builder on each call, so builders never share state.
   */
  public static PrivacyPolicyComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here. Each field must be assigned before a factory call receives it, because an
   * unassigned field is still null when it is passed. The model needs the repository manager, Gson
   * and application providers. The presenter needs the model, view, error handler, application,
   * image loader and app manager providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BlockListView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.privacyPolicyModelProvider =
        c.a.a_2.b(
            PrivacyPolicyModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // This provider is built from the view given to the builder, so the presenter is handed that
    // same view object.
    this.viewProvider = c.a.c_2.a(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.privacyPolicyPresenterProvider =
        c.a.a_2.b(
            PrivacyPolicyPresenterFactory.create(
                (d.a.a_2) privacyPolicyModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The only member this component sets on the activity is its presenter.
   */
  @Override
  public void inject(PrivacyPolicyActivity activity) {
    injectPrivacyPolicyActivity(activity);
  }

  private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    // The presenter is fetched by get() at injection time, not during initialize.
    BaseActivity_MembersInjector.injectMPresenter(instance, privacyPolicyPresenterProvider.get());
    return instance;
  }

  /**
   * Both appComponent and module must be set before build(). Calling a setter again replaces the
   * earlier value.
   */
  private static final class Builder implements PrivacyPolicyComponent.Builder {
    private AppComponent appComponent;

    private BlockListView module;

    @Override
    public PrivacyPolicyComponent.Builder appComponent(AppComponent appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public PrivacyPolicyComponent.Builder module(BlockListView module) {
      c.a.d_2.a(module);
      this.module = module;
      return this;
    }

    @Override
    public PrivacyPolicyComponent build() {
      // The module is checked before appComponent. Both are then passed as they are to the private
      // constructor.
      c.a.d_2.a(module, BlockListView.class);
      c.a.d_2.a(appComponent, AppComponent.class);
      return new DaggerPrivacyPolicyComponent(appComponent, module);
    }
  }

  /**
   * Holds the AppComponent rather than its result, so appManager() is called again on every get().
   */
  private static class AppManagerProvider implements d.a.a_2<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      // As the message states, appManager() is not @Nullable, so a null result counts as a broken
      // rule rather than a usable value.
      c.a.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Works like AppManagerProvider: application() is called on each get(), and a null result is
   * rejected.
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
