/*
 * Builds PhoneBindingModel objects for Dagger in two steps. First the constructor receives the
 * repository manager, then PhoneBindingModel_MembersInjector writes Gson and Application into the
 * new instance. Anything the constructor does therefore runs before those two fields are set.
 * create() forwards the three providers to a new factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PhoneBindingModel_Factory implements Factory<PhoneBindingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingModel get() {
    // Every call produces a new model. Providers are asked once per call, repository manager
    // first, then Gson, then Application.
    PhoneBindingModel instance = new PhoneBindingModel(repositoryManagerProvider.get());
    PhoneBindingModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PhoneBindingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
