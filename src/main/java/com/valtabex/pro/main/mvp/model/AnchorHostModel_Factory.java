/*
 * Builds AnchorHostModel objects for Dagger from three providers: repository manager, Gson and
 * Application. The repository manager goes into the constructor. Gson and Application are written
 * afterwards through AnchorHostModel_MembersInjector, so a model is fully wired only once get()
 * returns. create() simply forwards its providers to the constructor.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AnchorHostModel_Factory implements Factory<AnchorHostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnchorHostModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnchorHostModel get() {
    // Each get() makes a new model and asks every provider again. The inject calls must follow
    // construction because they write into this instance.
    AnchorHostModel instance = new AnchorHostModel(repositoryManagerProvider.get());
    AnchorHostModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AnchorHostModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AnchorHostModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnchorHostModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
