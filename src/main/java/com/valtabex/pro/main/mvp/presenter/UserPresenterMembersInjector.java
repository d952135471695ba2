/*
 * Writes injected dependencies into UserPresenter's fields: application, RecyclerView adapter, app
 * manager, user list and error handler. Each method sets one field with no checks. The list and
 * adapter are stored by reference, so the presenter and whoever supplied them share the same
 * objects.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.mvp.model.entity.User;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterMembersInjector {
  public static void injectApplication(UserPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAdapter(UserPresenter instance, RecyclerView.Adapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectAppManager(UserPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectUsers(UserPresenter instance, List<User> users) {
    instance.mUsers = users;
  }

  public static void injectErrorHandler(UserPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
}
