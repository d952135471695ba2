package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds MessagesModel instances from three providers kept for the factory's lifetime.
 */
public final class MessagesModelFactory implements b_2<MessagesModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public MessagesModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessagesModel get() {
    // The constructor receives only the repository manager. gson and application are injected
    // afterwards, so they are null during construction.
    MessagesModel instance = new MessagesModel(repositoryManagerProvider.get());
    MessagesModelInjector.injectGson(instance, gsonProvider.get());
    MessagesModelInjector.injectApplication(instance, applicationProvider.get());
    // Each call to get() returns a new instance.
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static MessagesModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new MessagesModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
