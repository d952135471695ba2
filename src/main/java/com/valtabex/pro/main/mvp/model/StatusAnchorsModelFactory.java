/*
 * Dagger factory for StatusAnchorsModel: get() passes the repository manager to its constructor,
 * then sets Gson and Application through StatusAnchorsModelMembersInjector. Every call to get()
 * queries all three providers and returns a new instance, so any reuse must come from the
 * providers or the component's scope.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class StatusAnchorsModelFactory implements Factory<StatusAnchorsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StatusAnchorsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The static create method only wraps the constructor, so callers can obtain the factory without
   * calling new.
   */
  public static StatusAnchorsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StatusAnchorsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public StatusAnchorsModel get() {
    StatusAnchorsModel instance = new StatusAnchorsModel(repositoryManagerProvider.get());
    StatusAnchorsModelMembersInjector.injectGson(instance, gsonProvider.get());
    StatusAnchorsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
