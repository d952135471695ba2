package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds AboutUsModel instances from three providers kept for the factory's lifetime.
 */
public final class AboutUsModelFactory implements b_2<AboutUsModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public AboutUsModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutUsModel get() {
    // The constructor takes only the repository manager. gson and application are injected next
    // and are null until then.
    AboutUsModel instance = new AboutUsModel(repositoryManagerProvider.get());
    AboutUsModelInjector.injectGson(instance, gsonProvider.get());
    AboutUsModelInjector.injectApplication(instance, applicationProvider.get());
    // Each call to get() returns a new instance.
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static AboutUsModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new AboutUsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
