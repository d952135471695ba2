/*
 * Static setters that each assign one field of a FollowPresenter. They hold no state and perform
 * no checks, and they may be called in any order since each writes a separate field. Passing null
 * simply leaves that field null.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters used by FollowPresenterFactory after construction. The list and the adapter are the ones
 * FollowActivity shows.
 */
public final class FollowPresenterMembersInjector {
  public static void injectErrorHandler(FollowPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(FollowPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(FollowPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectFollowList(FollowPresenter instance, List<FollowEntity> followList) {
    // Stores the reference itself, so the presenter and the caller share one list.
    instance.followList = followList;
  }

  public static void injectAdapter(FollowPresenter instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
