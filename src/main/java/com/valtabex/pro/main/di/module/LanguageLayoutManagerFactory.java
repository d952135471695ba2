/*
 * Dagger factory for the language list's layout manager. get() resolves the LanguageView from its
 * provider and builds a LinearLayoutManager on that view's activity.
 */
package com.valtabex.pro.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.contract.LanguageView;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The language list's layout manager: a vertical list in the view's activity.
 */
public final class LanguageLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<LanguageView> viewProvider;

  public LanguageLayoutManagerFactory(Provider<LanguageView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view must be able to return its activity when this runs. Without orientation arguments,
    // the list lays out vertically and is not reversed.
    return new LinearLayoutManager(viewProvider.get().getActivity());
  }

  public static LanguageLayoutManagerFactory create(Provider<LanguageView> viewProvider) {
    return new LanguageLayoutManagerFactory(viewProvider);
  }
}
