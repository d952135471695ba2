/*
 * Dagger factory for the feed's RecyclerView adapter. Each get() takes the list from the injected
 * provider and wraps it in a new FeedAdapter, so the adapter shows the rows of whatever list that
 * provider returns.
 */
package com.valtabex.pro.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.mvp.model.entity.FeedEntity;
import com.valtabex.pro.main.mvp.ui.adapter.FeedAdapter;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The feed's adapter over the shared list.
 */
public final class AdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<FeedEntity>> feedsProvider;

  public AdapterFactory(Provider<List<FeedEntity>> feedsProvider) {
    this.feedsProvider = feedsProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // The provider is read here rather than in the constructor, so the list is fetched only when
    // an adapter is built.
    return new FeedAdapter(feedsProvider.get());
  }

  public static AdapterFactory create(Provider<List<FeedEntity>> feedsProvider) {
    return new AdapterFactory(feedsProvider);
  }
}
