/*
 * Creates PhoneBindingSuccessModel objects for Dagger from three providers. The repository manager
 * is handed to the constructor. Gson and Application are then assigned through
 * PhoneBindingSuccessModel_MembersInjector, so neither is available while the constructor runs.
 * The static create() wraps the same providers in a new factory and adds no checks.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PhoneBindingSuccessModel_Factory implements Factory<PhoneBindingSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingSuccessModel get() {
    // A new model is built on each call, and each provider is queried every time, in the order
    // repository manager, Gson, Application.
    PhoneBindingSuccessModel instance = new PhoneBindingSuccessModel(repositoryManagerProvider.get());
    PhoneBindingSuccessModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingSuccessModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PhoneBindingSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingSuccessModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
