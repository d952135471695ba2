/*
 * Builds a new AboutUsModel on every get call from three providers: the repository manager goes
 * into the constructor, then Gson and the Application are written into the instance through
 * AboutUsModelInjector. Both fields are set before the model is returned.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AboutUsModelFactory implements Factory<AboutUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutUsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutUsModel get() {
    AboutUsModel instance = new AboutUsModel(repositoryManagerProvider.get());
    // Injection runs only after the constructor returns, so AboutUsModel's constructor cannot rely
    // on gson or application. Each get call asks every provider once.
    AboutUsModelInjector.injectGson(instance, gsonProvider.get());
    AboutUsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AboutUsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutUsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
