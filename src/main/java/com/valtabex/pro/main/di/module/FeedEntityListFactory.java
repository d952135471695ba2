/*
 * Dagger factory that gives the feed an empty ArrayList on each get(). create() always returns the
 * same instance.
 */
package com.valtabex.pro.main.di.module;

import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Factory;

/**
 * The feed's list, shared by the presenter and the adapter.
 */
public final class FeedEntityListFactory implements Factory<List<FeedEntity>> {
  /**
   * The factory holds no state, so one instance serves every create() call.
   */
  private static final FeedEntityListFactory INSTANCE = new FeedEntityListFactory();

  @Override
  public List<FeedEntity> get() {
    return new ArrayList<>();
  }

  public static FeedEntityListFactory create() {
    return INSTANCE;
  }
}
