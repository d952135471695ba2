package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds a new MessageCallModel on each get() from the three stored sources.
 */
public final class MessageCallModelFactory
    implements b_2<MessageCallModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public MessageCallModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageCallModel get() {
    // Injection follows construction because the injectors assign onto the new instance. Each
    // source is read once per call.
    MessageCallModel instance = new MessageCallModel(repositoryManagerProvider.get());
    MessageCallModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessageCallModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same result as the constructor.
   */
  public static MessageCallModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new MessageCallModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
