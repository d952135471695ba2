/*
 * Supplies a new VIPModel per get call. The repository manager is passed to the constructor, then
 * VIPModelInjector writes Gson and the Application into the model. The static create method merely
 * wraps the constructor.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class VIPModelFactory implements Factory<VIPModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VIPModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VIPModel get() {
    VIPModel instance = new VIPModel(repositoryManagerProvider.get());
    // Both values are set after construction and before return, so only the constructor runs
    // without them.
    VIPModelInjector.injectGson(instance, gsonProvider.get());
    VIPModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VIPModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VIPModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
