/*
 * Dagger factory that builds a LinearLayoutManager for the blocked-users list. The ExitView
 * provider is resolved only inside get(), and that view supplies the activity used as the
 * manager's context.
 */
package com.valtabex.pro.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.contract.ExitView;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The blocked-users list's layout manager: a vertical list in the view's activity.
 */
public final class BlockedListLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ExitView> viewProvider;

  public BlockedListLayoutManagerFactory(Provider<ExitView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view must be able to return its activity when this runs. LinearLayoutManager's default
    // orientation is vertical and not reversed.
    return new LinearLayoutManager(viewProvider.get().getActivity());
  }

  public static BlockedListLayoutManagerFactory create(Provider<ExitView> viewProvider) {
    return new BlockedListLayoutManagerFactory(viewProvider);
  }
}
