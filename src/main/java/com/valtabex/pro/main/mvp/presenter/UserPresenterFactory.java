package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import c.a.b_2;

import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.PermissionView;
import com.valtabex.pro.main.contract.UserListModel;
import com.valtabex.pro.main.mvp.model.entity.User;

import d.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserPresenter. Unlike the other presenters, it gets a user list and an adapter in place
 * of an image loader.
 */
public final class UserPresenterFactory implements b_2<UserPresenter> {
  private final a_2<UserListModel> modelProvider;

  private final a_2<PermissionView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<AppManager> appManagerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<List<User>> usersProvider;

  private final a_2<RecyclerView.Adapter> adapterProvider;

  public UserPresenterFactory(
      a_2<UserListModel> modelProvider, 
      a_2<PermissionView> viewProvider, 
      a_2<RxErrorHandler> errorHandlerProvider, 
      a_2<AppManager> appManagerProvider, 
      a_2<Application> applicationProvider, 
      a_2<List<User>> usersProvider, 
      a_2<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.usersProvider = usersProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Each call creates a new presenter and calls get() on all five injected sources again.
   */
  @Override
  public UserPresenter get() {
    UserPresenter instance = new UserPresenter(modelProvider.get(), viewProvider.get());
    // Injection runs after the constructor, so the constructor must not touch the error handler,
    // app manager, application, user list or adapter.
    UserPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    UserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // UserListSubscriber changes the presenter's user list and then only notifies its adapter. The
    // adapter must therefore show this same list, or the notified positions will not match.
    UserPresenterMembersInjector.injectUsers(instance, usersProvider.get());
    UserPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. The order here puts appManager before application, unlike
   * the other factories.
   */
  public static UserPresenterFactory create(
      a_2<UserListModel> modelProvider, 
      a_2<PermissionView> viewProvider, 
      a_2<RxErrorHandler> errorHandlerProvider, 
      a_2<AppManager> appManagerProvider, 
      a_2<Application> applicationProvider, 
      a_2<List<User>> usersProvider, 
      a_2<RecyclerView.Adapter> adapterProvider) {
    return new UserPresenterFactory(
        modelProvider, 
        viewProvider, 
        errorHandlerProvider, 
        appManagerProvider, 
        applicationProvider, 
        usersProvider, 
        adapterProvider);
  }
}
