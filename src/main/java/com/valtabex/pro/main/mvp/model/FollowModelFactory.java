/*
 * Dagger factory that builds a new FollowModel on each get call. It constructs the model with the
 * repository manager, then sets the gson and application fields through FollowModelInjector. The
 * static create method only wraps the three providers in a new factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FollowModelFactory implements Factory<FollowModel> {
  /**
   * The providers are stored, not resolved, so every get call asks each of them again for an
   * instance.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FollowModel get() {
    // The constructor must run first because field injection needs an instance to write into. The
    // model is returned only after both fields have been set from the providers.
    FollowModel instance = new FollowModel(repositoryManagerProvider.get());
    FollowModelInjector.injectGson(instance, gsonProvider.get());
    FollowModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FollowModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FollowModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
