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
import com.valtabex.pro.main.mvp.presenter.CallHistoryDetailPresenter_Factory;
import com.valtabex.pro.main.mvp.ui.activity.CallHistoryDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a CallHistoryDetailActivity to its presenter. The presenter takes only the model, view and
 * error handler, so there are no image loader or app manager providers here.
 */
public final class CallHistoryDetailComponentImpl implements CallHistoryDetailComponent {
  private d.a.a_2<IRepositoryManager> repositoryManagerProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<CallHistoryDetailModel> callHistoryDetailModelProvider;

  private d.a.a_2<CallHistoryView2> module;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<CallHistoryDetailPresenter> presenterProvider;

  private CallHistoryDetailComponentImpl(AppComponent appComponentParam, CallHistoryView2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static CallHistoryDetailComponent.Builder builder() {
    return new CallHistoryDetailComponentImpl.Builder();
  }

  /**
   * The model provider is built from the three providers above it, and the presenter from the
   * model provider. Reordering these assignments would hand null fields to the factories.
   */
  private void initialize(final AppComponent appComponentParam, final CallHistoryView2 viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.callHistoryDetailModelProvider =
        c.a.a_2.b(
            CallHistoryDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = c.a.c_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Argument order must match CallHistoryDetailPresenter_Factory.create: model, view, error
    // handler.
    this.presenterProvider =
        c.a.a_2.b(
            CallHistoryDetailPresenter_Factory.create(
                (d.a.a_2) callHistoryDetailModelProvider, module, rxErrorHandlerProvider));
  }

  /**
   * Only the presenter is injected; the activity receives no other member here.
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
   * Both setters must be called before build(), which checks the view first and then the app
   * component.
   */
  private static final class Builder implements CallHistoryDetailComponent.Builder {
    private AppComponent appComponent;

    private CallHistoryView2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder setView(CallHistoryView2 view) {
      c.a.d_2.a(view);
      this.view = view;
      return this;
    }


    @Override
    public CallHistoryDetailComponent build() {
      c.a.d_2.a(view, CallHistoryView2.class);
      c.a.d_2.a(appComponent, AppComponent.class);
      return new CallHistoryDetailComponentImpl(appComponent, view);
    }
  }

  /**
   * Like the providers below it, this asks AppComponent again on each get() and keeps nothing but
   * the component reference.
   */
  private static class RepositoryManagerProvider implements d.a.a_2<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager manager = appComponent.repositoryManager();
      c.a.d_2.a(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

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

  private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      c.a.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }
}
