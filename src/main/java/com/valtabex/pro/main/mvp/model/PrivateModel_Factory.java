/*
 * Produces PrivateModel instances for Dagger. get() constructs the model with the repository
 * manager and then writes Gson and Application through PrivateModel_MembersInjector. Both fields
 * are therefore unset inside the constructor. create() is a static wrapper around the constructor
 * with the same three providers.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PrivateModel_Factory implements Factory<PrivateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrivateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrivateModel get() {
    // Every get() builds a separate model, fetching the repository manager, then Gson, then
    // Application from their providers.
    PrivateModel instance = new PrivateModel(repositoryManagerProvider.get());
    PrivateModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PrivateModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PrivateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PrivateModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
