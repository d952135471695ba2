package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds a new UnlockAlbumsModel per get() and holds only the three sources, not the values they
 * supply.
 */
public final class UnlockAlbumsModelFactory
    implements b_2<UnlockAlbumsModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public UnlockAlbumsModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnlockAlbumsModel get() {
    // Field injection has to follow construction because the injectors assign onto this instance.
    // Each source's get() runs once per call.
    UnlockAlbumsModel instance = new UnlockAlbumsModel(repositoryManagerProvider.get());
    UnlockAlbumsModelMembersInjector.injectGson(instance, gsonProvider.get());
    UnlockAlbumsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that just forwards to the constructor.
   */
  public static UnlockAlbumsModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new UnlockAlbumsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
