/*
 * Dagger factory that builds a new LangAnchorsModel on each get call. It constructs the model with
 * the repository manager, then sets gson and application through LangAnchorsModelMembersInjector.
 * The static create method only wraps the three providers in a new factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LangAnchorsModelFactory implements Factory<LangAnchorsModel> {
  /**
   * Each get call resolves these providers again rather than reusing values taken when the factory
   * was created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LangAnchorsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LangAnchorsModel get() {
    // Unlike the other factories here, this one calls an injector named
    // LangAnchorsModelMembersInjector. The model is returned only after both of its fields are
    // written.
    LangAnchorsModel instance = new LangAnchorsModel(repositoryManagerProvider.get());
    LangAnchorsModelMembersInjector.injectGson(instance, gsonProvider.get());
    LangAnchorsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LangAnchorsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LangAnchorsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
