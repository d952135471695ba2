/*
 * Dagger factory for the language list's adapter. get() reads the injected list provider and wraps
 * that list in a new LanguageListAdapter, so the adapter displays the same entries the provider
 * hands out.
 */
package com.valtabex.pro.main.di.module;

import com.valtabex.pro.main.mvp.model.entity.LanguageEntity;
import com.valtabex.pro.main.mvp.ui.adapter.LanguageListAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

/**
 * The language list's adapter, over the shared list.
 */
public final class LanguageAdapterFactory implements Factory<LanguageListAdapter> {
  private final Provider<List<LanguageEntity>> listProvider;

  public LanguageAdapterFactory(Provider<List<LanguageEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public LanguageListAdapter get() {
    // A new adapter is built per call, and the provider is consulted again each time.
    return new LanguageListAdapter(listProvider.get());
  }

  /**
   * Static creator that does nothing beyond calling the constructor.
   */
  public static LanguageAdapterFactory create(Provider<List<LanguageEntity>> listProvider) {
    return new LanguageAdapterFactory(listProvider);
  }
}
