/*
 * Assigns injected values straight into FollowActivity's package-visible fields: a layout manager,
 * RxPermissions, the list adapter and the followed-entity list. Each method is a plain field write
 * with no checks, so a null argument just leaves that field null.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;
import com.valtabex.pro.main.mvp.ui.adapter.FollowListAdapter;

import java.util.List;

public final class FollowActivity_MembersInjector {

  public static void injectLayoutManager(FollowActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectRxPermissions(FollowActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectAdapter(FollowActivity instance, FollowListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFollowEntities(FollowActivity instance, List<FollowEntity> mList) {
    instance.followEntities = mList;
  }
}
