package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import c.a.b_2;
import d.a.a_2;

/**
 * Each get() call returns a fresh RankingModel. The injected fields are filled in only after the
 * constructor returns.
 */
public final class RankingModelFactory implements b_2<RankingModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<com.google.gson.j> gsonProvider;

  private final a_2<Application> applicationProvider;

  public RankingModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RankingModel get() {
    // The repository manager goes through the constructor. gson and application are set afterwards
    // and are null until then.
    RankingModel instance = new RankingModel(repositoryManagerProvider.get());
    RankingModelInjector.injectGson(instance, gsonProvider.get());
    RankingModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator. It does the same as the public constructor.
   */
  public static RankingModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider,
      a_2<Application> applicationProvider) {
    return new RankingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
