/*
 * Dagger factory that builds a LanguageModel from three providers: the repository manager goes to
 * the constructor, then Gson and Application are set through LanguageModelMembersInjector. Each
 * get() asks every provider again and returns a new instance, so any sharing comes from the
 * providers or the component's scope, not from this class.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LanguageModelFactory implements Factory<LanguageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LanguageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LanguageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LanguageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public LanguageModel get() {
    // Construction must come first because the injector writes fields on an existing instance.
    LanguageModel instance = new LanguageModel(repositoryManagerProvider.get());
    LanguageModelMembersInjector.injectGson(instance, gsonProvider.get());
    LanguageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
