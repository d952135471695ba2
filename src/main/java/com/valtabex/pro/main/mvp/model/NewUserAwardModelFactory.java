/*
 * Makes a new NewUserAwardModel for each get call. The repository manager is given to the
 * constructor, then NewUserAwardModelInjector writes Gson and the Application into the fields
 * before the model is handed back. The static create method wraps the constructor with the same
 * arguments.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class NewUserAwardModelFactory implements Factory<NewUserAwardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewUserAwardModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewUserAwardModel get() {
    NewUserAwardModel instance = new NewUserAwardModel(repositoryManagerProvider.get());
    // Injection order is Gson first, then Application. Each runs after the constructor, so code in
    // the constructor sees neither value.
    NewUserAwardModelInjector.injectGson(instance, gsonProvider.get());
    NewUserAwardModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NewUserAwardModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewUserAwardModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
