/*
 * Supplies MessageHistoryModel instances. Each get call builds one from the repository manager and
 * then fills its gson and application fields through MessageHistoryModelInjector. Because the
 * instance is created anew on every call, the scope of the result is decided by whoever holds this
 * factory, not by the factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MessageHistoryModelFactory implements Factory<MessageHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageHistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageHistoryModel get() {
    MessageHistoryModel instance = new MessageHistoryModel(repositoryManagerProvider.get());
    // Gson is injected before the Application, and both come after construction, so neither is
    // visible inside MessageHistoryModel's constructor.
    MessageHistoryModelInjector.injectGson(instance, gsonProvider.get());
    MessageHistoryModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessageHistoryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MessageHistoryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
