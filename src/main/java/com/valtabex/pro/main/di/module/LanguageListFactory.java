package com.valtabex.pro.main.di.module;

import com.valtabex.pro.main.mvp.model.entity.LanguageEntity;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * The list the language screen and its adapter share; LanguagePresenter fills it.
 */
public final class LanguageListFactory implements Factory<List<LanguageEntity>> {
  @Override
  public List<LanguageEntity> get() {
    return new ArrayList<>();
  }

  public static LanguageListFactory create() {
    return new LanguageListFactory();
  }
}
