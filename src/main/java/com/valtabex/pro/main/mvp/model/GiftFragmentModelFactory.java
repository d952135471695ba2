package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import c.a.b_2;
import d.a.a_2;

/**
 * Each get() call returns a fresh GiftFragmentModel. gson and application are injected only after
 * construction.
 */
public final class GiftFragmentModelFactory implements b_2<GiftFragmentModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<com.google.gson.j> gsonProvider;

  private final a_2<Application> applicationProvider;

  public GiftFragmentModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GiftFragmentModel get() {
    // The repository manager goes through the constructor. The two fields stay null until the
    // inject calls below have run.
    GiftFragmentModel instance = new GiftFragmentModel(repositoryManagerProvider.get());
    GiftFragmentModelInjector.injectGson(instance, gsonProvider.get());
    GiftFragmentModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator. It does the same as the public constructor.
   */
  public static GiftFragmentModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider,
      a_2<Application> applicationProvider) {
    return new GiftFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
