package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds VideoInvitationModel instances from three providers kept for the factory's lifetime.
 */
public final class VideoInvitationModelFactory implements b_2<VideoInvitationModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public VideoInvitationModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoInvitationModel get() {
    // Construction takes only the repository manager. gson and application are set afterwards, so
    // they are null inside the constructor.
    VideoInvitationModel instance =
        new VideoInvitationModel(repositoryManagerProvider.get());
    VideoInvitationModelInjector.injectGson(instance, gsonProvider.get());
    VideoInvitationModelInjector.injectApplication(instance, applicationProvider.get());
    // Each call to get() returns a new instance and asks each provider once.
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static VideoInvitationModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new VideoInvitationModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
