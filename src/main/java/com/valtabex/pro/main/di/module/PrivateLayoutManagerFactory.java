/*
 * Dagger factory for a GridLayoutManager. get() resolves the PrivateVideoView and builds the grid
 * on that view's activity.
 */
package com.valtabex.pro.main.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.contract.PrivateVideoView;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The grid of the user's own private photos and videos, three a row.
 */
public final class PrivateLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<PrivateVideoView> viewProvider;

  public PrivateLayoutManagerFactory(Provider<PrivateVideoView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The span count is 3, so cells fill rows of three in the grid's default vertical orientation.
    // For example, seven items give rows of 3, 3 and 1.
    return new GridLayoutManager(viewProvider.get().getActivity(), 3);
  }

  public static PrivateLayoutManagerFactory create(Provider<PrivateVideoView> viewProvider) {
    return new PrivateLayoutManagerFactory(viewProvider);
  }
}
