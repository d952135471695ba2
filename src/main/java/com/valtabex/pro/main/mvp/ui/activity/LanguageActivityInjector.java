/*
 * Static helpers that write each injected dependency straight into LanguageActivity's
 * package-visible fields. Each call overwrites whatever the field held and checks nothing, so the
 * caller controls order and null handling.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.mvp.model.entity.LanguageEntity;
import com.valtabex.pro.main.mvp.ui.adapter.LanguageListAdapter;

import java.util.List;

/**
 * Sets LanguageActivity's injected fields; DaggerLanguageComponent calls it.
 */
public final class LanguageActivityInjector {
  public static void injectLayoutManager(LanguageActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectLanguageList(LanguageActivity instance, List<LanguageEntity> languageList) {
    instance.languageList = languageList;
  }

  public static void injectAdapter(LanguageActivity instance, LanguageListAdapter adapter) {
    instance.adapter = adapter;
  }
}
