/*
 * Creates a new VideoChatReceiverModel on each get call. The repository manager is used for
 * construction, then VideoChatReceiverModelInjector sets Gson and the Application. Because
 * onDestroy nulls those fields, a destroyed model is not refilled here; a fresh get call is needed
 * to obtain one with both values set.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class VideoChatReceiverModelFactory implements Factory<VideoChatReceiverModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoChatReceiverModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoChatReceiverModel get() {
    VideoChatReceiverModel instance =
        new VideoChatReceiverModel(repositoryManagerProvider.get());
    // Injection follows construction, so VideoChatReceiverModel's constructor runs with gson and
    // application still unset.
    VideoChatReceiverModelInjector.injectGson(instance, gsonProvider.get());
    VideoChatReceiverModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VideoChatReceiverModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoChatReceiverModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
