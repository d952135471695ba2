/*
 * Produces a MessagesModel per get call. The repository manager is passed to the constructor, and
 * Gson and the Application are then written into the new object by MessagesModelInjector. The
 * three providers are captured once and read again on every call.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MessagesModelFactory implements Factory<MessagesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessagesModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessagesModel get() {
    MessagesModel instance = new MessagesModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because it needs an existing instance. Until
    // these two lines run, gson and application are unset.
    MessagesModelInjector.injectGson(instance, gsonProvider.get());
    MessagesModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessagesModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MessagesModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
