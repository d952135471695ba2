/*
 * Produces FollowPresenter objects for the dependency graph. get() asks each provider once per
 * build and passes the model and view to the constructor. It then hands the other five values to
 * FollowPresenterMembersInjector, which writes them onto the package-private fields. Whether the
 * list and adapter are shared with the screen depends on how those providers are scoped.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.FollowModelContract;
import com.valtabex.pro.main.contract.FollowView;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FollowPresenter on each get(): model and view through the constructor, the rest set
 * afterwards.
 */
public final class FollowPresenterFactory implements Factory<FollowPresenter> {
  private final Provider<FollowModelContract> modelProvider;

  private final Provider<FollowView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<FollowEntity>> followListProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  public FollowPresenterFactory(Provider<FollowModelContract> modelProvider, Provider<FollowView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider, Provider<List<FollowEntity>> followListProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.followListProvider = followListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FollowPresenter get() {
    // Construction comes first because the injector writes onto an existing object. Until the five
    // calls below finish, errorHandler and the other fields are null, so the constructor must not
    // use them.
    FollowPresenter instance = new FollowPresenter(modelProvider.get(), viewProvider.get());
    FollowPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FollowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    FollowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The list and adapter are whatever objects the providers return, and no copy is made here.
    // Changes the presenter makes to that list are therefore seen by anyone else holding the same
    // one.
    FollowPresenterMembersInjector.injectFollowList(instance, followListProvider.get());
    FollowPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the seven providers in the same order.
   */
  public static FollowPresenterFactory create(Provider<FollowModelContract> modelProvider,
      Provider<FollowView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
      Provider<List<FollowEntity>> followListProvider, Provider<RecyclerView.Adapter> adapterProvider) {
    return new FollowPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider,
        applicationProvider, followListProvider, adapterProvider);
  }
}
