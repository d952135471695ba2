package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.MeView;
import com.valtabex.pro.main.mvp.model.MeModel;
import com.valtabex.pro.main.mvp.model.MeModelFactory;
import com.valtabex.pro.main.mvp.presenter.MePresenter;
import com.valtabex.pro.main.mvp.presenter.MePresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.MeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MeActivity's presenter from the AppComponent accessors and the MeView given to the
 * builder. Each built instance holds its own set of provider fields.
 */
public final class MeComponentImpl implements MeComponent {
  private d.a.a_2<IRepositoryManager> repositoryManagerProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<MeModel> meModelProvider;

  private d.a.a_2<MeView> viewProvider;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<ImageLoader> imageLoaderProvider;

  private d.a.a_2<AppManager> appManagerProvider;

  private d.a.a_2<MePresenter> mePresenterProvider;

  /**
   * Reached only through Builder.build(), which checks both arguments before calling this
   * constructor.
   */
  private MeComponentImpl(AppComponent appComponentParam, MeView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call reads the provider fields as they stand at that moment. A field passed to a
   * factory must therefore be assigned on an earlier line, or the factory receives null.
   * meModelProvider follows the three AppComponent providers it takes, and mePresenterProvider
   * comes last because it takes six of the fields above.
   */
  private void initialize(final AppComponent appComponentParam, final MeView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.meModelProvider = c.a.a_2.b(MeModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.viewProvider = c.a.c_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.mePresenterProvider = c.a.a_2.b(MePresenterFactory.create((d.a.a_2) this.meModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
  }

  /**
   * Only the presenter is set, and it goes through BaseActivity's injector. Fields declared in
   * MeActivity itself receive nothing here.
   */
  private MeActivity injectMeActivity(MeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MeActivity activity) {
    injectMeActivity(activity);
  }

  /**
   * Both the view and the AppComponent must be supplied before build(). Each set* method only
   * delegates to its bind* twin, which passes the argument through the same check before storing
   * it.
   */
  private static final class Builder implements MeComponent.Builder {
    private MeView view;

    private AppComponent appComponent;

    public Builder bindAppComponent(AppComponent instance) {
      this.appComponent = c.a.d_2.a(instance);
      return this;
    }

    public Builder bindView(MeView view) {
      this.view = c.a.d_2.a(view);
      return this;
    }

    @Override
    public MeComponent.Builder setAppComponent(AppComponent component) {
      return this.bindAppComponent(component);
    }

    @Override
    public MeComponent.Builder setView(MeView view) {
      return this.bindView(view);
    }

    /**
     * Checks the view first, then appComponent, each tagged with its class, before any provider is
     * created.
     */
    @Override
    public MeComponent build() {
      c.a.d_2.a(view, MeView.class);
      c.a.d_2.a(appComponent, AppComponent.class);
      return new MeComponentImpl(appComponent, view);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(), not at construction, so the lookup
   * happens only when a factory asks for it. The result goes through a check carrying a message
   * for a null return. The five provider classes below follow the same pattern.
   */
  private static class RepositoryManagerProvider implements d.a.a_2<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return c.a.d_2.a(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements d.a.a_2<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return c.a.d_2.a(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.a.d_2.a(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.a.d_2.a(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements d.a.a_2<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return c.a.d_2.a(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements d.a.a_2<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return c.a.d_2.a(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
