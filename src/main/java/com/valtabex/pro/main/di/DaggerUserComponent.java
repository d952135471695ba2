/*
 * Wires the user-list screen: a builder takes an AppComponent and a PermissionView, the private
 * constructor builds the provider graph, and inject gives UserActivity its presenter,
 * RxPermissions, layout manager and RecyclerView adapter. Only the repository manager, error
 * handler, app manager and application are drawn from the AppComponent, each requested again on
 * every call. The model, list, adapter, presenter, permissions and layout manager are cached by
 * DoubleCheck, so the presenter and the activity share one adapter, and the adapter and presenter
 * share one list. The view passed in feeds the presenter, permissions and layout manager
 * factories.
 */
package com.valtabex.pro.main.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.main.contract.PermissionView;
import com.valtabex.pro.main.di.module.UserAdapterFactory;
import com.valtabex.pro.main.di.module.UserLayoutManagerFactory;
import com.valtabex.pro.main.di.module.UserListFactory;
import com.valtabex.pro.main.di.module.UserPermissionsFactory;
import com.valtabex.pro.main.mvp.model.UserModel;
import com.valtabex.pro.main.mvp.model.UserModelFactory;
import com.valtabex.pro.main.mvp.model.entity.User;
import com.valtabex.pro.main.mvp.presenter.UserPresenter;
import com.valtabex.pro.main.mvp.presenter.UserPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.UserActivity;
import com.valtabex.pro.main.mvp.ui.activity.UserActivityInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserComponent implements UserComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  /**
   * Returns the PermissionView given to the builder on every call; three factories read the view
   * through it.
   */
  private Provider<PermissionView> userModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * One cached list handed to both the adapter factory and the presenter factory, so both hold the
   * same List<User> object.
   */
  private Provider<List<User>> userListProvider;

  /**
   * One cached adapter: the presenter receives it through its factory and the activity through
   * injectRecyclerAdapter, so both refer to the same adapter.
   */
  private Provider<RecyclerView.Adapter> recyclerAdapterProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerUserComponent(AppComponent appComponentParam, PermissionView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static UserComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider references given to them when created, and a field not yet
   * assigned is null, so the list and adapter must be set before the presenter that takes them,
   * and the view provider before the presenter, permissions and layout manager factories.
   */
  private void initialize(final AppComponent appComponentParam, final PermissionView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The model is built from the repository manager alone and cached for the component's
    // lifetime.
    this.userModelProvider = DoubleCheck.provider(UserModelFactory.create(repositoryManagerProvider));
    this.userModule = InstanceFactory.<PermissionView>create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.userListProvider = DoubleCheck.provider(UserListFactory.create());
    this.recyclerAdapterProvider = DoubleCheck.provider(UserAdapterFactory.create(userListProvider));
    this.userPresenterProvider = DoubleCheck.provider(UserPresenterFactory.create(
        (Provider) userModelProvider,
        userModule,
        rxErrorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        userListProvider,
        recyclerAdapterProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(UserPermissionsFactory.create(userModule));
    this.layoutManagerProvider = DoubleCheck.provider(UserLayoutManagerFactory.create(userModule));
  }

  /**
   * The presenter is fetched first, which on the first call also builds the model, list and
   * adapter; the later adapter get() then returns that same cached adapter.
   */
  private UserActivity injectUserActivity(UserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    UserActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    UserActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    UserActivityInjector.injectRecyclerAdapter(instance, recyclerAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserActivity activity) {
    injectUserActivity(activity);
  }

  /**
   * Holds the two required inputs; setComponent and setModule from the interface forward to the
   * typed setters, so either naming fills the same fields.
   */
  private static final class Builder implements UserComponent.Builder {
    private PermissionView module;

    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException immediately rather than in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setPermissionView(PermissionView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
      public UserComponent.Builder setComponent(AppComponent appComponent) {
        setAppComponent(appComponent);
        return this;
      }

    @Override
      public UserComponent.Builder setModule(PermissionView module) {
        setPermissionView(module);
        return this;
      }

    @Override
    public UserComponent build() {
      // Throws IllegalStateException if either input was never set, so the constructor always
      // receives both.
      Preconditions.checkBuilderRequirement(module, PermissionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(appComponent, module);
    }
  }

  /**
   * This and the providers below query the AppComponent on every get() without caching; a null
   * return raises NullPointerException with the quoted message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
