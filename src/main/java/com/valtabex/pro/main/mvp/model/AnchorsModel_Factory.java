/*
 * Supplies AnchorsModel instances to Dagger. get() constructs the model with the repository
 * manager and then sets Gson and Application through AnchorsModel_MembersInjector, so both fields
 * are still unset while the constructor runs. The static create() just wraps the three providers
 * in a new factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AnchorsModel_Factory implements Factory<AnchorsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnchorsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnchorsModel get() {
    // Nothing is cached here. Every get() builds a new model and calls each provider once, in the
    // order repository manager, Gson, Application.
    AnchorsModel instance = new AnchorsModel(repositoryManagerProvider.get());
    AnchorsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AnchorsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AnchorsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnchorsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
