/*
 * Assembles the graph for ProfileActivity from an AppComponent and an AboutUsView passed through a
 * Builder whose setters are named appComponent and module. initialize builds a memoized
 * ProfileModel and ProfilePresenter from adapter providers over the AppComponent, with the view
 * wrapped as a fixed provider. Injection then does two things: it sets the presenter through the
 * base activity's injector, and it fetches an image loader straight from the retained AppComponent
 * and sets it through the profile activity's own injector. For that second step the AppComponent
 * is also kept in a field, beyond the adapters that capture it.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.AboutUsView;
import com.valtabex.pro.main.mvp.model.ProfileModel;
import com.valtabex.pro.main.mvp.model.ProfileModel_Factory;
import com.valtabex.pro.main.mvp.presenter.ProfilePresenter;
import com.valtabex.pro.main.mvp.presenter.ProfilePresenter_Factory;
import com.valtabex.pro.main.mvp.ui.activity.ProfileActivity;
import com.valtabex.pro.main.mvp.ui.activity.ProfileActivity_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileActivityComponentImpl implements ProfileActivityComponent {
  /**
   * Read by injectProfileActivity, which calls imageLoader() on it directly instead of going
   * through imageLoaderProvider.
   */
  private final AppComponent appComponent;

  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped: the first get() builds the ProfileModel and later calls return the same
   * one.
   */
  private javax.inject.Provider<ProfileModel> profileModelProvider;

  /**
   * Fixed provider over the AboutUsView from the builder; every get() returns that same object.
   */
  private javax.inject.Provider<AboutUsView> module;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so every ProfileActivity injected by one component instance shares this
   * presenter.
   */
  private javax.inject.Provider<ProfilePresenter> presenterProvider;

  /**
   * The field is assigned before initialize, and both arguments are known to be non-null because
   * only build() calls this constructor.
   */
  private ProfileActivityComponentImpl(AppComponent appComponentParam, AboutUsView moduleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a new empty builder; appComponent and module must both be called before build().
   */
  public static ProfileActivityComponent.Builder builder() {
    return new ProfileActivityComponentImpl.Builder();
  }

  /**
   * Each provider field is assigned before it is passed to a factory, because the factory keeps
   * the reference it receives at call time; reordering these steps would hand a factory null.
   */
  private void initialize(final AppComponent appComponentParam, final AboutUsView moduleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The three AppComponent adapters feed ProfileModel_Factory, and DoubleCheck makes the model
    // lazy and single for this component.
    this.profileModelProvider =
        dagger.internal.DoubleCheck.provider(
            ProfileModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory adapts the checked view to the Provider type the presenter factory expects.
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // This provider goes only to the presenter factory; the activity's own image loader is fetched
    // separately during injection.
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProfilePresenter_Factory.create(
                (javax.inject.Provider) profileModelProvider,
                module,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenter comes first from its cached provider, then the image loader is fetched fresh
   * from the AppComponent on every injection. If imageLoader() returns null, a
   * NullPointerException is thrown after the presenter has already been set on the instance.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ImageLoader loader = appComponent.imageLoader();
    dagger.internal.Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable component method");
    ProfileActivity_MembersInjector.injectImageLoader(instance, loader);
    return instance;
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    // The returned instance is ignored; the activity is modified in place.
    injectProfileActivity(profileActivity);
  }

  /**
   * Setters reject null with NullPointerException at once; a value never supplied is only caught
   * by build().
   */
  private static final class Builder implements ProfileActivityComponent.Builder {
    private AppComponent appComponent;

    private AboutUsView module;

    @Override
    public ProfileActivityComponentImpl.Builder appComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public ProfileActivityComponentImpl.Builder module(AboutUsView view) {
      dagger.internal.Preconditions.checkNotNull(view);
      this.module = view;
      return this;
    }

    @Override
    public ProfileActivityComponent build() {
      // module is checked before appComponent, so with neither set the IllegalStateException names
      // AboutUsView.
      dagger.internal.Preconditions.checkBuilderRequirement(module, AboutUsView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call makes a separate component with its own cached model and presenter.
      return new ProfileActivityComponentImpl(appComponent, module);
    }
  }

  /**
   * Adapts repositoryManager() to a Provider with no caching: each get() calls the AppComponent
   * again and throws NullPointerException on a null result.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager manager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Same pattern for gson(), used only by the model factory.
   */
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

  /**
   * Same pattern for application(); this one instance feeds both the model and presenter
   * factories.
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

  /**
   * Same pattern for rxErrorHandler(), passed only to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Same pattern for imageLoader(); unlike injectProfileActivity, this path serves only the
   * presenter factory.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader loader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable component method");
      return loader;
    }
  }

  /**
   * Same pattern for appManager(), passed only to the presenter factory.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager manager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }
}
