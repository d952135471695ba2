package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds LanguageModel from the three sources it holds since construction.
 */
public final class LanguageModelFactory implements b_2<LanguageModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<com.google.gson.j> gsonProvider;

  private final a_2<Application> applicationProvider;

  public LanguageModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as calling the constructor directly.
   */
  public static LanguageModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    return new LanguageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model. Gson and application are set after the constructor returns, so
   * they are null during construction.
   */
  @Override
  public LanguageModel get() {
    LanguageModel instance = new LanguageModel(repositoryManagerProvider.get());
    LanguageModelMembersInjector.injectGson(instance, gsonProvider.get());
    LanguageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
