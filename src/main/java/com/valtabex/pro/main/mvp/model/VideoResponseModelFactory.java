package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds VideoResponseModel instances from three providers kept for the factory's lifetime.
 */
public final class VideoResponseModelFactory implements b_2<VideoResponseModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public VideoResponseModelFactory(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoResponseModel get() {
    // Construction gets only the repository manager. gson and application are injected afterwards
    // and are null until these calls run.
    VideoResponseModel instance = new VideoResponseModel(repositoryManagerProvider.get());
    VideoResponseModelInjector.injectGson(instance, gsonProvider.get());
    VideoResponseModelInjector.injectApplication(instance, applicationProvider.get());
    // Each call to get() returns a new instance.
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static VideoResponseModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new VideoResponseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
