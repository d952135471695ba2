package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds VIPModel instances from three providers kept for the factory's lifetime.
 */
public final class VIPModelFactory implements b_2<VIPModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public VIPModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VIPModel get() {
    // Construction comes first, then field injection. Until both inject calls run, gson and
    // application are null.
    VIPModel instance = new VIPModel(repositoryManagerProvider.get());
    VIPModelInjector.injectGson(instance, gsonProvider.get());
    VIPModelInjector.injectApplication(instance, applicationProvider.get());
    // Each call to get() returns a new instance.
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static VIPModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new VIPModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
