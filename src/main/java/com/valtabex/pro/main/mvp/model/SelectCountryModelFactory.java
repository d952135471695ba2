/*
 * Dagger factory that makes a new SelectCountryModel on each get call. It passes the repository
 * manager to the constructor, then writes gson and application through SelectCountryModelInjector.
 * The static create method only wraps the three providers in a new factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectCountryModelFactory implements Factory<SelectCountryModel> {
  /**
   * Providers are stored unresolved, so the repository manager, Gson and Application are requested
   * again on every get call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectCountryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectCountryModel get() {
    // Construction comes first because the injector writes into an existing instance, and the
    // model is returned only after both fields are set.
    SelectCountryModel instance = new SelectCountryModel(repositoryManagerProvider.get());
    SelectCountryModelInjector.injectGson(instance, gsonProvider.get());
    SelectCountryModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SelectCountryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectCountryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
