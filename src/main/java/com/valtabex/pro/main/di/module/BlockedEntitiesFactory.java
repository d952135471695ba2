package com.valtabex.pro.main.di.module;

import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * The list the blocked-users screen, its adapter and its presenter share.
 */
public final class BlockedEntitiesFactory implements Factory<List<BlockedEntity>> {
  @Override
  public List<BlockedEntity> get() {
    return new ArrayList<>();
  }

  public static BlockedEntitiesFactory create() {
    return new BlockedEntitiesFactory();
  }
}
