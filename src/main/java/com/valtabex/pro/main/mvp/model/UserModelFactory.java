package com.valtabex.pro.main.mvp.model;

import c.a.b_2;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * UserModel needs only the repository manager, so no field injection follows. Every get() returns
 * a new instance.
 */
public final class UserModelFactory implements b_2<UserModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public UserModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    return new UserModel(repositoryManagerProvider.get());
  }

  public static UserModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider) {
    return new UserModelFactory(repositoryManagerProvider);
  }
}
