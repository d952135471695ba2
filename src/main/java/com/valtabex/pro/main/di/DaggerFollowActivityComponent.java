/*
 * Implements FollowComponent for the follow screen. The Builder collects an AppComponent and the
 * FollowView, build checks that both were given, and the constructor runs initialize, which chains
 * the providers in dependency order. inject then hands their objects to the activity. Every
 * provider stored in a field is memoized per component through DoubleCheck. Repeated inject calls
 * on one component therefore see the same presenter, list, adapter, permissions object and layout
 * manager.
 */
package com.valtabex.pro.main.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.main.contract.FollowView;
import com.valtabex.pro.main.di.module.FollowModule;
import com.valtabex.pro.main.mvp.model.FollowModel;
import com.valtabex.pro.main.mvp.model.FollowModelFactory;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;
import com.valtabex.pro.main.mvp.presenter.FollowPresenter;
import com.valtabex.pro.main.mvp.presenter.FollowPresenterFactory;
import com.valtabex.pro.main.mvp.ui.activity.FollowActivity;
import com.valtabex.pro.main.mvp.ui.activity.FollowActivity_MembersInjector;
import com.valtabex.pro.main.mvp.ui.adapter.FollowListAdapter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires FollowActivity: the model and presenter, and one list and adapter shared by the presenter
 * and the screen.
 */
public final class DaggerFollowActivityComponent implements FollowComponent {
  private Provider<FollowModel> followModelProvider;

  private Provider<FollowView> viewProvider;

  private Provider<List<FollowEntity>> followListProvider;

  private Provider<FollowListAdapter> adapterProvider;

  private Provider<FollowPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerFollowActivityComponent(AppComponent appComponent, FollowView view) {
    initialize(appComponent, view);
  }

  public static FollowComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final FollowView view) {
    // Each AppComponent getter is called on the first get, not here. A null answer throws a
    // NullPointerException carrying this message.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    this.followModelProvider = DoubleCheck.provider(FollowModelFactory.create(
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        applicationProvider));
    this.viewProvider = InstanceFactory.create(view);
    // The list provider is memoized before the adapter and presenter providers are built from it.
    // The adapter, the presenter and the activity therefore all receive one List instance, and a
    // change made through any of them is seen by the others.
    this.followListProvider = DoubleCheck.provider(FollowModule.provideFollowList());
    this.adapterProvider = DoubleCheck.provider(FollowModule.provideAdapter(followListProvider));
    // The raw Provider casts pass the model and adapter providers without generic checking, which
    // the unchecked suppression on initialize covers.
    this.presenterProvider = DoubleCheck.provider(FollowPresenterFactory.create(
        (Provider) followModelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        followListProvider,
        (Provider) adapterProvider));
    // Both are built from the view, so both are tied to the one FollowView this component was
    // built with.
    this.rxPermissionsProvider = DoubleCheck.provider(FollowModule.provideRxPermissions(viewProvider));
    this.layoutManagerProvider = DoubleCheck.provider(FollowModule.provideLayoutManager(viewProvider));
  }

  @Override
  public void inject(FollowActivity activity) {
    // The presenter is set first. The list and adapter injected after it are the same memoized
    // instances it was built with.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    FollowActivity_MembersInjector.injectLayoutManager(activity, layoutManagerProvider.get());
    FollowActivity_MembersInjector.injectRxPermissions(activity, rxPermissionsProvider.get());
    FollowActivity_MembersInjector.injectAdapter(activity, adapterProvider.get());
    FollowActivity_MembersInjector.injectFollowEntities(activity, followListProvider.get());
  }

  private static final class Builder implements FollowComponent.Builder {
    /**
     * Holds the FollowView, named module after its setter.
     */
    private FollowView module;

    private AppComponent appComponent;

    @Override
    public Builder setComponent(AppComponent component) {
      // A null is rejected at once by the setter; build separately checks that each setter was
      // called.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder setModule(FollowView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public FollowComponent build() {
      // Throws IllegalStateException naming the missing type if setModule or setComponent was
      // never called.
      Preconditions.checkBuilderRequirement(module, FollowView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFollowActivityComponent(appComponent, module);
    }
  }
}
