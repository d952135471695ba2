/*
 * Returns a new VideoResponseModel on every get call. It is constructed from the repository
 * manager, then VideoResponseModelInjector assigns Gson and the Application before the model is
 * handed out. The static create method only wraps the constructor and stores the providers.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class VideoResponseModelFactory implements Factory<VideoResponseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoResponseModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoResponseModel get() {
    VideoResponseModel instance = new VideoResponseModel(repositoryManagerProvider.get());
    // These two injections run after construction and before return, so callers always get a model
    // with both fields set.
    VideoResponseModelInjector.injectGson(instance, gsonProvider.get());
    VideoResponseModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VideoResponseModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VideoResponseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
