/*
 * Dagger factory for the blocked-users adapter. get() fetches the list from the injected provider
 * and passes it to a new BlockedListAdapter, so the adapter displays that list's rows.
 */
package com.valtabex.pro.main.di.module;

import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;
import com.valtabex.pro.main.mvp.ui.adapter.BlockedListAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

/**
 * The blocked-users adapter, over the shared list.
 */
public final class BlockedListAdapterFactory implements Factory<BlockedListAdapter> {
  private final Provider<List<BlockedEntity>> listProvider;

  public BlockedListAdapterFactory(Provider<List<BlockedEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BlockedListAdapter get() {
    // Each call builds a new adapter and reads the provider again at that moment.
    return new BlockedListAdapter(listProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor.
   */
  public static BlockedListAdapterFactory create(Provider<List<BlockedEntity>> listProvider) {
    return new BlockedListAdapterFactory(listProvider);
  }
}
