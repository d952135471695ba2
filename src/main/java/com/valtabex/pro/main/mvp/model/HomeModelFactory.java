package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import c.a.b_2;
import d.a.a_2;

/**
 * Each get() call returns a fresh HomeModel. application is injected after construction.
 */
public final class HomeModelFactory implements b_2<HomeModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<com.google.gson.j> gsonProvider;

  private final a_2<Application> applicationProvider;

  public HomeModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    // HomeModel.loginAgora reads application, so this injection must run before any call to it.
    HomeModel instance = new HomeModel(repositoryManagerProvider.get());
    HomeModelInjector.injectGson(instance, gsonProvider.get());
    HomeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator. It does the same as the public constructor.
   */
  public static HomeModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    return new HomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
