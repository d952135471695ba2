/*
 * Dagger factory that builds a new MeModel on each get call. It passes the repository manager to
 * the constructor, then sets the Gson and Application fields through MeModelMembersInjector. The
 * three providers are stored as given and queried again on every call, so each instance gets
 * whatever values they return at that moment.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MeModelFactory implements Factory<MeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeModel get() {
    // Constructor injection comes first because the field setters need an existing instance. The
    // model is returned only after both fields are set.
    MeModel instance = new MeModel(repositoryManagerProvider.get());
    MeModelMembersInjector.injectGson(instance, gsonProvider.get());
    MeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only captures the providers without calling them, so nothing is built until get.
    return new MeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
