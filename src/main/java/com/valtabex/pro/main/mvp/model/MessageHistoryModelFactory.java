package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds MessageHistoryModel instances from three providers held for the factory's lifetime.
 */
public final class MessageHistoryModelFactory implements b_2<MessageHistoryModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public MessageHistoryModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageHistoryModel get() {
    // The constructor takes only the repository manager. gson and application are written right
    // after, so they are null only between these lines.
    MessageHistoryModel instance = new MessageHistoryModel(repositoryManagerProvider.get());
    MessageHistoryModelInjector.injectGson(instance, gsonProvider.get());
    MessageHistoryModelInjector.injectApplication(instance, applicationProvider.get());
    // Every call to get() returns a new instance and asks each provider once.
    return instance;
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static MessageHistoryModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new MessageHistoryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
