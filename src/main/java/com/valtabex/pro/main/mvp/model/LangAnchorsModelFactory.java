package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import c.a.b_2;
import d.a.a_2;

/**
 * Each get() call returns a fresh LangAnchorsModel. Unlike the other factories, it injects through
 * LangAnchorsModelMembersInjector.
 */
public final class LangAnchorsModelFactory implements b_2<LangAnchorsModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<com.google.gson.j> gsonProvider;

  private final a_2<Application> applicationProvider;

  public LangAnchorsModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LangAnchorsModel get() {
    // Construction comes first because the inject calls write to this instance. gson and
    // application stay null until they run.
    LangAnchorsModel instance = new LangAnchorsModel(repositoryManagerProvider.get());
    LangAnchorsModelMembersInjector.injectGson(instance, gsonProvider.get());
    LangAnchorsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator. It does the same as the public constructor.
   */
  public static LangAnchorsModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider,
      a_2<Application> applicationProvider) {
    return new LangAnchorsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
