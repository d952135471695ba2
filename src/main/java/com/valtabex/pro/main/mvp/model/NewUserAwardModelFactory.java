package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds NewUserAwardModel instances from three providers kept for the factory's lifetime.
 */
public final class NewUserAwardModelFactory implements b_2<NewUserAwardModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public NewUserAwardModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewUserAwardModel get() {
    // The constructor takes only the repository manager. The two inject calls then set gson and
    // application, which are null before that.
    NewUserAwardModel instance = new NewUserAwardModel(repositoryManagerProvider.get());
    NewUserAwardModelInjector.injectGson(instance, gsonProvider.get());
    NewUserAwardModelInjector.injectApplication(instance, applicationProvider.get());
    // Each call to get() returns a new instance.
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static NewUserAwardModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new NewUserAwardModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
