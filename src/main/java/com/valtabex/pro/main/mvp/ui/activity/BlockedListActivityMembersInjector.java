/*
 * Static setters that store each injected dependency directly into BlockedListActivity's fields.
 * The fields must therefore stay non-private, and each call simply overwrites whatever the field
 * held before.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;
import com.valtabex.pro.main.mvp.ui.adapter.BlockedListAdapter;

import java.util.List;

/**
 * Sets BlockedListActivity's injected fields; DaggerBlockedListComponent calls it.
 */
public final class BlockedListActivityMembersInjector {
  public static void injectLayoutManager(BlockedListActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectBlockedEntities(BlockedListActivity instance, List<BlockedEntity> blockedEntities) {
    instance.blockedEntities = blockedEntities;
  }

  public static void injectAdapter(BlockedListActivity instance, BlockedListAdapter adapter) {
    instance.adapter = adapter;
  }
}
