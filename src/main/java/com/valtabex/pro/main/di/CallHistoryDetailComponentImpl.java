/*
 * Wires CallHistoryDetailActivity to a CallHistoryDetailPresenter built from an AppComponent and a
 * CallHistoryView2. The Builder checks both inputs, the constructor runs initialize to assemble
 * the providers, and inject writes the presenter into the activity. The presenter factory here
 * takes only the model, the view and the error handler, so unlike the call history graph no image
 * loader or app manager provider is created. The model and presenter are each built at most once
 * per component instance.
 */
package com.valtabex.pro.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.valtabex.pro.main.contract.CallHistoryView2;
import com.valtabex.pro.main.mvp.model.CallHistoryDetailModel;
import com.valtabex.pro.main.mvp.model.CallHistoryDetailModel_Factory;
import com.valtabex.pro.main.mvp.presenter.CallHistoryDetailPresenter;
import com.valtabex.pro.main.mvp.presenter.CallHistoryDetailPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.CallHistoryDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryDetailComponentImpl implements CallHistoryDetailComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so the detail model is built on the first get() and then reused for the
   * life of this component.
   */
  private javax.inject.Provider<CallHistoryDetailModel> callHistoryDetailModelProvider;

  /**
   * Fixed provider over the builder's view; every get() returns the same CallHistoryView2 object.
   */
  private javax.inject.Provider<CallHistoryView2> module;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached presenter; each activity injected through this component receives this one instance.
   */
  private javax.inject.Provider<CallHistoryDetailPresenter> presenterProvider;

  /**
   * Reached only from build(), after both arguments were checked to be non-null.
   */
  private CallHistoryDetailComponentImpl(AppComponent appComponentParam, CallHistoryView2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static CallHistoryDetailComponent.Builder builder() {
    return new CallHistoryDetailComponentImpl.Builder();
  }

  /**
   * Order matters: each factory captures the provider references it is handed when called, so the
   * repository manager, Gson, application and error handler providers must all be assigned before
   * the factories that take them.
   */
  private void initialize(final AppComponent appComponentParam, final CallHistoryView2 viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The three AppComponent adapters feed the model factory, and DoubleCheck makes the result
    // lazy and single per component.
    this.callHistoryDetailModelProvider =
        dagger.internal.DoubleCheck.provider(
            CallHistoryDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the already checked view so it can be passed where a Provider is
    // expected.
    this.module = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Argument order must match CallHistoryDetailPresenterFactory.create: model, view, error
    // handler.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            CallHistoryDetailPresenterFactory.create(
                (javax.inject.Provider) callHistoryDetailModelProvider, module, rxErrorHandlerProvider));
  }

  /**
   * The first call here triggers creation of the presenter and, through it, whatever the presenter
   * factory requests; later calls reuse the cached presenter.
   */
  private CallHistoryDetailActivity injectCallHistoryDetailActivity(
      CallHistoryDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CallHistoryDetailActivity activity) {
    injectCallHistoryDetailActivity(activity);
  }

  /**
   * Setters throw NullPointerException on null at once; a value never set is only reported by
   * build().
   */
  private static final class Builder implements CallHistoryDetailComponent.Builder {
    private AppComponent appComponent;

    private CallHistoryView2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder setView(CallHistoryView2 view) {
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }


    @Override
    public CallHistoryDetailComponent build() {
      // The view is checked first, so with neither input set the IllegalStateException names
      // CallHistoryView2 rather than AppComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(view, CallHistoryView2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call creates a fresh component with its own caches, even from the same builder.
      return new CallHistoryDetailComponentImpl(appComponent, view);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider and caches nothing, so every get() asks
   * the AppComponent again and throws NullPointerException if it answers null.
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
   * Same pattern for gson(): one call per get(), with a null result rejected.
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
   * Same pattern for application(); the instance is shared by the model factory only, since this
   * presenter does not take it.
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
   * Same pattern for rxErrorHandler(), which is fed only to the presenter factory.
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
}
