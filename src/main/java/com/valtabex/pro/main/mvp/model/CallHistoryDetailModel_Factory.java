/*
 * Produces CallHistoryDetailModel instances for Dagger and holds one provider each for the
 * repository manager, Gson and Application. get() passes the repository manager into the
 * constructor, then fills the gson and application fields through
 * CallHistoryDetailModel_MembersInjector. Those two fields are available only after construction
 * finishes.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CallHistoryDetailModel_Factory implements Factory<CallHistoryDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CallHistoryDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CallHistoryDetailModel get() {
    // No state is kept between calls, so two get() calls yield two distinct models.
    CallHistoryDetailModel instance = new CallHistoryDetailModel(repositoryManagerProvider.get());
    CallHistoryDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CallHistoryDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This static shortcut just calls the constructor with the providers in the same order and adds
   * no checks.
   */
  public static CallHistoryDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CallHistoryDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
