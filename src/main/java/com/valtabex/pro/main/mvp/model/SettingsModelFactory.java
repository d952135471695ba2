/*
 * Dagger factory that creates a new SettingsModel on each get call. It constructs the model with
 * the repository manager, then sets gson and application through SettingsModelInjector. The static
 * create method just wraps the three providers in a new factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsModelFactory implements Factory<SettingsModel> {
  /**
   * Each get call queries these providers again instead of reusing values taken when the factory
   * was built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsModel get() {
    // The injector needs an existing instance, so the constructor runs first, and the model is
    // returned only after both fields are assigned.
    SettingsModel instance = new SettingsModel(repositoryManagerProvider.get());
    SettingsModelInjector.injectGson(instance, gsonProvider.get());
    SettingsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SettingsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SettingsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
