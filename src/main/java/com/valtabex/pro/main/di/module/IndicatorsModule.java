package com.valtabex.pro.main.di.module;

import com.valtabex.pro.main.mvp.model.entity.IndicatorEntity;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Factory;

/**
 * The VIP screen's indicator list, empty until the presenter fills it.
 */
public final class IndicatorsModule {
  private IndicatorsModule() {
  }

  public static Factory<List<IndicatorEntity>> provideIndicators() {
    return ArrayList::new;
  }
}
