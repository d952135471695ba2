/*
 * Builds the object graph that injects CallHistoryActivity from an AppComponent and a
 * CallHistoryView, both handed to a Builder that checks them. The private constructor runs
 * initialize once, which wires adapter providers over the AppComponent into a CallHistoryModel
 * factory and a CallHistoryPresenter factory. The model and presenter are wrapped so each is built
 * at most once per component instance. inject then writes that cached presenter into the activity
 * through the base activity's member injector. A second component built from the same builder gets
 * its own model and presenter, because it gets new wrappers.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.CallHistoryView;
import com.valtabex.pro.main.mvp.model.CallHistoryModel;
import com.valtabex.pro.main.mvp.model.CallHistoryModel_Factory;
import com.valtabex.pro.main.mvp.presenter.CallHistoryPresenter;
import com.valtabex.pro.main.mvp.presenter.CallHistoryPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.CallHistoryActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryComponentImpl implements CallHistoryComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized through DoubleCheck: the first get() builds the model from the repository manager,
   * Gson and application providers, and every later get() returns that same instance.
   */
  private javax.inject.Provider<CallHistoryModel> callHistoryModelProvider;

  /**
   * Holds the view given to the builder; get() always returns that one instance, so the presenter
   * factory is always given this exact view.
   */
  private javax.inject.Provider<CallHistoryView> module;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Memoized like the model provider, so every activity injected by this component instance
   * receives the same presenter object.
   */
  private javax.inject.Provider<CallHistoryPresenter> presenterProvider;

  /**
   * Private so that instances come only from builder().build(), which has already rejected a null
   * AppComponent or view.
   */
  private CallHistoryComponentImpl(AppComponent appComponentParam, CallHistoryView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a new builder with nothing set; both setters must be called before build().
   */
  public static CallHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. A factory keeps the Provider reference it is
   * given at the moment of the call, so each field must be set before it is passed on; moving a
   * factory call above the assignment it reads would hand that factory null.
   */
  private void initialize(final AppComponent appComponentParam, final CallHistoryView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // This one applicationProvider instance is passed to both the model factory and the presenter
    // factory.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider turns the plain factory into a lazy singleton for this component, so
    // the model is not built until something first asks for it.
    this.callHistoryModelProvider =
        dagger.internal.DoubleCheck.provider(CallHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Argument order must match CallHistoryPresenterFactory.create: model, view, error handler,
    // application, image loader, app manager.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            CallHistoryPresenterFactory.create(
                (javax.inject.Provider) callHistoryModelProvider,
                module,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * presenterProvider.get() builds the presenter on its first call and returns the cached one
   * afterwards. For example, injecting two CallHistoryActivity objects with one component leaves
   * both holding the same presenter.
   */
  private CallHistoryActivity injectCallHistoryActivity(CallHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CallHistoryActivity activity) {
    // The returned instance is ignored because the activity is updated in place.
    injectCallHistoryActivity(activity);
  }

  /**
   * Collects the two required inputs. Each setter throws NullPointerException at once on null,
   * while a setter that is never called is only reported when build() runs.
   */
  private static final class Builder implements CallHistoryComponent.Builder {
    private AppComponent appComponent;

    private CallHistoryView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder setView(CallHistoryView view) {
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }


    @Override
    public CallHistoryComponent build() {
      // The view is checked before the AppComponent, so when neither was set the
      // IllegalStateException names CallHistoryView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, CallHistoryView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its values, so calling build() twice yields two components with separate
      // cached models and presenters.
      return new CallHistoryComponentImpl(appComponent, view);
    }
  }

  /**
   * Each provider class below calls the matching AppComponent method on every get() and holds
   * nothing but the component reference. It passes the result to Preconditions.checkNotNull with a
   * message stating that the method may not return null.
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
