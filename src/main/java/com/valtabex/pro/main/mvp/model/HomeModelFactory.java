/*
 * Dagger factory that creates a new HomeModel on each get call. It passes the repository manager
 * to the constructor, then sets gson and application through HomeModelInjector. The static create
 * method only wraps the three providers in a new factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
  /**
   * Providers are stored unresolved, so every get call asks each one for an instance again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    // Injection follows construction because the injector writes into an existing object.
    // HomeModel.loginAgora needs the application field assigned below.
    HomeModel instance = new HomeModel(repositoryManagerProvider.get());
    HomeModelInjector.injectGson(instance, gsonProvider.get());
    HomeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
