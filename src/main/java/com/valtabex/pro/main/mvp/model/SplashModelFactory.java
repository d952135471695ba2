/*
 * Dagger factory that builds a new SplashModel on each get call. It passes the repository manager
 * to the constructor, then fills gson and application through SplashModelInjector. The static
 * create method only bundles the three providers into a new factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
  /**
   * The providers are kept unresolved, so every get call asks each of them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SplashModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    // Field injection needs an instance to write into, so construction comes first, and the model
    // is handed back only after both fields are set.
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    SplashModelInjector.injectGson(instance, gsonProvider.get());
    SplashModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SplashModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SplashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
