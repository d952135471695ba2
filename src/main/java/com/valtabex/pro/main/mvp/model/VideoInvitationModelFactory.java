/*
 * Produces a new VideoInvitationModel per get call. The repository manager goes to the
 * constructor, and VideoInvitationModelInjector then supplies Gson and the Application. No
 * instance is kept between calls, so each call returns a model with freshly injected fields, even
 * after an earlier model was destroyed.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class VideoInvitationModelFactory implements Factory<VideoInvitationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoInvitationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoInvitationModel get() {
    VideoInvitationModel instance =
        new VideoInvitationModel(repositoryManagerProvider.get());
    // Both setters act on the constructed object, so neither value exists while the constructor
    // runs.
    VideoInvitationModelInjector.injectGson(instance, gsonProvider.get());
    VideoInvitationModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VideoInvitationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoInvitationModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
