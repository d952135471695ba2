/*
 * Dagger factory that makes a new GiftFragmentModel for each get call. It passes the repository
 * manager to the constructor, then sets the gson and application fields through
 * GiftFragmentModelInjector. The static create method only bundles the three providers into a new
 * factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GiftFragmentModelFactory implements Factory<GiftFragmentModel> {
  /**
   * The providers are kept instead of their values, so each get call resolves the repository
   * manager, Gson and Application again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GiftFragmentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GiftFragmentModel get() {
    // The instance has to exist before the injector can write its fields, and it is returned only
    // once both have been assigned.
    GiftFragmentModel instance = new GiftFragmentModel(repositoryManagerProvider.get());
    GiftFragmentModelInjector.injectGson(instance, gsonProvider.get());
    GiftFragmentModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GiftFragmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GiftFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
