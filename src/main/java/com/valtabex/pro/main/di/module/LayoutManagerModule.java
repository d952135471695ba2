package com.valtabex.pro.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valtabex.pro.main.contract.IndicatorView;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The VIP banner's indicator row: a horizontal list on the view's activity.
 */
public final class LayoutManagerModule {
  private LayoutManagerModule() {
  }

  public static Factory<RecyclerView.LayoutManager> provideLayoutManager(Provider<IndicatorView> viewProvider) {
    return () -> new LinearLayoutManager(viewProvider.get().getActivity(), LinearLayoutManager.HORIZONTAL, false);
  }
}
