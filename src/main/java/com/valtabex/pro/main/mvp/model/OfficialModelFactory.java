package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds OfficialModel instances from three providers kept for the factory's lifetime.
 */
public final class OfficialModelFactory implements b_2<OfficialModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public OfficialModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OfficialModel get() {
    // The constructor receives only the repository manager. gson and application follow through
    // the injector and stay null until then.
    OfficialModel instance = new OfficialModel(repositoryManagerProvider.get());
    OfficialModelInjector.injectGson(instance, gsonProvider.get());
    OfficialModelInjector.injectApplication(instance, applicationProvider.get());
    // Each call to get() returns a new instance.
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static OfficialModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new OfficialModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
