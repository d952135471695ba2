/*
 * Holds one static method returning a lambda Factory, which builds an IndicatorListAdapter over
 * the list from the indicator provider.
 */
package com.valtabex.pro.main.di.module;

import com.valtabex.pro.main.mvp.model.entity.IndicatorEntity;
import com.valtabex.pro.main.mvp.ui.adapter.IndicatorListAdapter;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The adapter over the VIP screen's indicator list.
 */
public final class IndicatorListAdapterModule {
  /**
   * Private constructor, because the class only holds static methods.
   */
  private IndicatorListAdapterModule() {
  }

  public static Factory<IndicatorListAdapter> provideAdapter(Provider<List<IndicatorEntity>> indicatorsProvider) {
    // The list provider is read each time the factory's get() runs.
    return () -> new IndicatorListAdapter(indicatorsProvider.get());
  }
}
