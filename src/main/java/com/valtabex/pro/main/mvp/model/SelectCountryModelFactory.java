package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import c.a.b_2;
import d.a.a_2;

/**
 * Each get() call returns a fresh SelectCountryModel. gson and application are injected only once
 * the constructor has returned.
 */
public final class SelectCountryModelFactory implements b_2<SelectCountryModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<com.google.gson.j> gsonProvider;

  private final a_2<Application> applicationProvider;

  public SelectCountryModelFactory(a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectCountryModel get() {
    // Construction must come first because the inject calls write to this instance. Until they
    // run, both fields are null.
    SelectCountryModel instance = new SelectCountryModel(repositoryManagerProvider.get());
    SelectCountryModelInjector.injectGson(instance, gsonProvider.get());
    SelectCountryModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator. It does the same as the public constructor.
   */
  public static SelectCountryModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<com.google.gson.j> gsonProvider,
      a_2<Application> applicationProvider) {
    return new SelectCountryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
