package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import c.a.b_2;
import d.a.a_2;

/**
 * Every get() call builds a new FollowModel. No instance is kept here.
 */
public final class FollowModelFactory implements b_2<FollowModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<com.google.gson.j> gsonProvider;

  private final a_2<Application> applicationProvider;

  public FollowModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Field injection has to follow the constructor because it writes to the new instance. gson and
   * application stay null until these two calls run.
   */
  @Override
  public FollowModel get() {
    FollowModel instance = new FollowModel(repositoryManagerProvider.get());
    FollowModelInjector.injectGson(instance, gsonProvider.get());
    FollowModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator. It does the same as the public constructor.
   */
  public static FollowModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider,
      a_2<Application> applicationProvider) {
    return new FollowModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
