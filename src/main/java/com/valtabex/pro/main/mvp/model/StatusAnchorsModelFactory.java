package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds StatusAnchorsModel from the three sources it holds since construction.
 */
public final class StatusAnchorsModelFactory implements b_2<StatusAnchorsModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<com.google.gson.j> gsonProvider;

  private final a_2<Application> applicationProvider;

  public StatusAnchorsModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as calling the constructor directly.
   */
  public static StatusAnchorsModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider, a_2<com.google.gson.j> gsonProvider,
      a_2<Application> applicationProvider) {
    return new StatusAnchorsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model. The repository manager goes to the constructor, and gson and
   * application are set afterwards, so both are still null while the constructor runs.
   */
  @Override
  public StatusAnchorsModel get() {
    StatusAnchorsModel instance = new StatusAnchorsModel(repositoryManagerProvider.get());
    StatusAnchorsModelMembersInjector.injectGson(instance, gsonProvider.get());
    StatusAnchorsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
