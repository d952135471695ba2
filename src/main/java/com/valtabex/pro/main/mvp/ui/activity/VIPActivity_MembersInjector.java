/*
 * Static setters that place a layout manager, an indicator adapter and an indicator list into a
 * VIPActivity's fields. Each method writes exactly one field.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.mvp.model.entity.IndicatorEntity;
import com.valtabex.pro.main.mvp.ui.adapter.IndicatorListAdapter;

import java.util.List;

public final class VIPActivity_MembersInjector {
  public static void injectLayoutManager(VIPActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The adapter is stored in the indicatorAdapter field.
   */
  public static void injectAdapter(VIPActivity instance, IndicatorListAdapter adapter) {
    instance.indicatorAdapter = adapter;
  }

  /**
   * The list is stored as given in indicatorList.
   */
  public static void injectIndicators(VIPActivity instance, List<IndicatorEntity> indicators) {
    instance.indicatorList = indicators;
  }
}
