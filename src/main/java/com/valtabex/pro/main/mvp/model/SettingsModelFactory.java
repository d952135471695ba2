package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import c.a.b_2;
import d.a.a_2;

/**
 * Each get() call returns a fresh SettingsModel. Field injection runs only after construction.
 */
public final class SettingsModelFactory implements b_2<SettingsModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<com.google.gson.j> gsonProvider;

  private final a_2<Application> applicationProvider;

  public SettingsModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsModel get() {
    // The repository manager goes through the constructor. gson and application stay null until
    // the two inject calls have run.
    SettingsModel instance = new SettingsModel(repositoryManagerProvider.get());
    SettingsModelInjector.injectGson(instance, gsonProvider.get());
    SettingsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator. It does the same as the public constructor.
   */
  public static SettingsModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    return new SettingsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
