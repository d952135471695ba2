/*
 * Yields a new OfficialModel per get call. The model is constructed with the provided repository
 * manager, then OfficialModelInjector assigns Gson and the Application to it. Providers are held
 * for the factory's lifetime and are read anew on each call.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class OfficialModelFactory implements Factory<OfficialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OfficialModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OfficialModel get() {
    OfficialModel instance = new OfficialModel(repositoryManagerProvider.get());
    // Both setters run on the fresh instance before it is returned. Callers therefore always
    // receive a model whose two fields are already assigned.
    OfficialModelInjector.injectGson(instance, gsonProvider.get());
    OfficialModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OfficialModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OfficialModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
