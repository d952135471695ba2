/*
 * Dagger factory for the user screen's layout manager. get() resolves the PermissionView and
 * builds a two-column GridLayoutManager on its activity.
 */
package com.valtabex.pro.main.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.contract.PermissionView;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The user screen's layout: a grid of two columns on the view's activity.
 */
public final class UserLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<PermissionView> viewProvider;

  public UserLayoutManagerFactory(Provider<PermissionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The span count is 2, so users fill rows of two. For example, five users give rows of 2, 2
    // and 1.
    return new GridLayoutManager(viewProvider.get().getActivity(), 2);
  }

  public static UserLayoutManagerFactory create(Provider<PermissionView> viewProvider) {
    return new UserLayoutManagerFactory(viewProvider);
  }
}
