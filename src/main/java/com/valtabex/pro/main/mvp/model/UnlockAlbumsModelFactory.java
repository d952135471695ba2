/*
 * Dagger factory that returns a newly built UnlockAlbumsModel for each get call. It constructs the
 * model with the repository manager, then fills Gson and Application through
 * UnlockAlbumsModelMembersInjector. The providers are not resolved until get and are resolved
 * again every time.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UnlockAlbumsModelFactory
    implements Factory<UnlockAlbumsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UnlockAlbumsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnlockAlbumsModel get() {
    // The model must be constructed before its fields can be injected, so these three steps run in
    // this order.
    UnlockAlbumsModel instance = new UnlockAlbumsModel(repositoryManagerProvider.get());
    UnlockAlbumsModelMembersInjector.injectGson(instance, gsonProvider.get());
    UnlockAlbumsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static helper that wraps the providers in a factory without calling any of them.
   */
  public static UnlockAlbumsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UnlockAlbumsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
