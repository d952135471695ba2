/*
 * Creates ProfileModel objects for Dagger in two stages. The repository manager goes into the
 * constructor, then Gson and Application are assigned through ProfileModel_MembersInjector. A
 * caller should use the model only after get() returns. create() wraps the three providers in a
 * new factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ProfileModel_Factory implements Factory<ProfileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProfileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileModel get() {
    // No instance is reused: each call constructs a new model and queries all three providers
    // again.
    ProfileModel instance = new ProfileModel(repositoryManagerProvider.get());
    ProfileModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ProfileModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ProfileModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProfileModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
