package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Each get() call builds a new MeModel. The three sources are stored, not their values.
 */
public final class MeModelFactory implements b_2<MeModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public MeModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeModel get() {
    // Construct first, then inject gson and application, since the injectors need an existing
    // instance. The sources are read on every get().
    MeModel instance = new MeModel(repositoryManagerProvider.get());
    MeModelMembersInjector.injectGson(instance, gsonProvider.get());
    MeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MeModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new MeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
