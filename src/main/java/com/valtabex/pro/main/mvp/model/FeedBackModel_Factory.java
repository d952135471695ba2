/*
 * Supplies FeedBackModel instances to Dagger from providers of the repository manager, Gson and
 * Application. The repository manager goes to the constructor. Gson and Application follow through
 * FeedBackModelMembersInjector, so they are unset inside the constructor. The static create() just
 * calls the constructor with the same providers.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class FeedBackModel_Factory implements Factory<FeedBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedBackModel get() {
    // Each get() yields a separate model and queries every provider anew, in
    // construction-then-injection order.
    FeedBackModel instance = new FeedBackModel(repositoryManagerProvider.get());
    FeedBackModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedBackModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FeedBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedBackModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
