/*
 * Dagger factory for UserPresenter. Its dependencies differ from the other presenter factories: it
 * has no image loader, it injects the app manager before the application, and it adds a users list
 * and a RecyclerView adapter. Each get() constructs a new presenter from the model and view, then
 * sets the five remaining members through UserPresenterMembersInjector. The providers are stored
 * once and queried again on every get().
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.PermissionView;
import com.valtabex.pro.main.contract.UserListModel;
import com.valtabex.pro.main.mvp.model.entity.User;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final Provider<UserListModel> modelProvider;

  private final Provider<PermissionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<User>> usersProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  public UserPresenterFactory(
      Provider<UserListModel> modelProvider, 
      Provider<PermissionView> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<Application> applicationProvider, 
      Provider<List<User>> usersProvider, 
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.usersProvider = usersProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UserPresenter get() {
    // Only model and view are passed to the constructor. The list, adapter and other members
    // arrive afterwards, so the constructor cannot use them.
    UserPresenter instance = new UserPresenter(modelProvider.get(), viewProvider.get());
    UserPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    UserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The list and adapter come from separate providers. UserListSubscriber changes the
    // presenter's list and then notifies its adapter by position, so those positions line up only
    // if the adapter displays that same list.
    UserPresenterMembersInjector.injectUsers(instance, usersProvider.get());
    UserPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static creation path that wraps the seven providers and resolves none of them until get() is
   * called.
   */
  public static UserPresenterFactory create(
      Provider<UserListModel> modelProvider, 
      Provider<PermissionView> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<Application> applicationProvider, 
      Provider<List<User>> usersProvider, 
      Provider<RecyclerView.Adapter> adapterProvider) {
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
