/*
 * Dagger factory for the feed's layout manager. get() resolves the FeedView and builds a
 * LinearLayoutManager on its activity.
 */
package com.valtabex.pro.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.contract.FeedView;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The feed's layout: a vertical list on the view's activity.
 */
public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FeedView> viewProvider;

  public LayoutManagerFactory(Provider<FeedView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The activity is read at call time, so the view must already be able to supply one. The
    // default LinearLayoutManager is vertical and not reversed.
    return new LinearLayoutManager(viewProvider.get().getActivity());
  }

  public static LayoutManagerFactory create(Provider<FeedView> viewProvider) {
    return new LayoutManagerFactory(viewProvider);
  }
}
