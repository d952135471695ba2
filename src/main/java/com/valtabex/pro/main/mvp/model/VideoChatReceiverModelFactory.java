package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds VideoChatReceiverModel instances from three providers kept for the factory's lifetime.
 */
public final class VideoChatReceiverModelFactory implements b_2<VideoChatReceiverModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public VideoChatReceiverModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoChatReceiverModel get() {
    // The constructor takes only the repository manager. gson and application are written in the
    // next two steps, so they are null until then.
    VideoChatReceiverModel instance =
        new VideoChatReceiverModel(repositoryManagerProvider.get());
    VideoChatReceiverModelInjector.injectGson(instance, gsonProvider.get());
    VideoChatReceiverModelInjector.injectApplication(instance, applicationProvider.get());
    // Each call to get() makes a new instance and asks each provider once.
    return instance;
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static VideoChatReceiverModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new VideoChatReceiverModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
