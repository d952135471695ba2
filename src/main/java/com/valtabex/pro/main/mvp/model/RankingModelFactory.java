/*
 * Dagger factory that creates a new RankingModel on each get call. It passes the repository
 * manager to the constructor, then fills gson and application through RankingModelInjector. The
 * static create method only bundles the providers into a new factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankingModelFactory implements Factory<RankingModel> {
  /**
   * The providers are kept rather than their results, so each get call asks them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RankingModel get() {
    // The instance must exist before the injector can set its fields; it is handed out only after
    // both assignments.
    RankingModel instance = new RankingModel(repositoryManagerProvider.get());
    RankingModelInjector.injectGson(instance, gsonProvider.get());
    RankingModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RankingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RankingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
