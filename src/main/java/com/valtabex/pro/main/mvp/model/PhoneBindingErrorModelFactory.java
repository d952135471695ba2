package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds PhoneBindingErrorModel instances from three providers kept for the factory's lifetime.
 */
public final class PhoneBindingErrorModelFactory implements b_2<PhoneBindingErrorModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public PhoneBindingErrorModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingErrorModel get() {
    // The constructor takes only the repository manager. gson and application are set by the two
    // following calls and are null before them.
    PhoneBindingErrorModel instance =
        new PhoneBindingErrorModel(repositoryManagerProvider.get());
    PhoneBindingErrorModelInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingErrorModelInjector.injectApplication(instance, applicationProvider.get());
    // Each call to get() returns a new instance and asks each provider once.
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static PhoneBindingErrorModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new PhoneBindingErrorModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
