/*
 * Dagger factory that creates a new GetCoinsModel on each get call. It passes the repository
 * manager to the constructor, then fills gson and application through GetCoinsModelInjector. The
 * static create method just wraps the three providers in a new factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCoinsModelFactory implements Factory<GetCoinsModel> {
  /**
   * Each provider is queried again on every get call instead of once when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GetCoinsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetCoinsModel get() {
    // Construction comes before injection because the injector writes into an existing instance;
    // the model is handed out only after both fields are set.
    GetCoinsModel instance = new GetCoinsModel(repositoryManagerProvider.get());
    GetCoinsModelInjector.injectGson(instance, gsonProvider.get());
    GetCoinsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetCoinsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GetCoinsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
