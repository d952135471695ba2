/*
 * Dagger factory that creates a fresh MessageCallModel per get call. It runs constructor injection
 * with the repository manager first, then field injection of Gson and Application through
 * MessageCallModelMembersInjector. Providers are held unchanged and asked for a value on each
 * call, never cached here.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MessageCallModelFactory
    implements Factory<MessageCallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageCallModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageCallModel get() {
    // The instance must exist before the injector can set its fields, so the order here cannot be
    // swapped.
    MessageCallModel instance = new MessageCallModel(repositoryManagerProvider.get());
    MessageCallModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessageCallModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It stores the providers without calling
   * them, so no model is built until get.
   */
  public static MessageCallModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageCallModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
