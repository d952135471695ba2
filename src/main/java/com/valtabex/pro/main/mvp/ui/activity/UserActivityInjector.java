/*
 * Sets three package-private fields of a UserActivity, one per method, with no checks.
 * UserActivity.initData hands layoutManager and adapter to its RecyclerView, so both must be set
 * before it runs. getRxPermissions returns the rxPermissions field, and onDestroy sets it back to
 * null.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Static setters DaggerUserComponent uses on a UserActivity.
 */
public final class UserActivityInjector {
  public static void injectRxPermissions(UserActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectLayoutManager(UserActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectRecyclerAdapter(UserActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
