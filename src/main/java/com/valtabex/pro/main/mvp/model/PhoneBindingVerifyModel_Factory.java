/*
 * Supplies PhoneBindingVerifyModel instances to Dagger. get() passes the repository manager to the
 * constructor, then sets Gson and Application through PhoneBindingVerifyModel_MembersInjector.
 * Code in the constructor cannot see those two fields yet. create() is a static shortcut that
 * builds the factory from the same three providers.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PhoneBindingVerifyModel_Factory implements Factory<PhoneBindingVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingVerifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingVerifyModel get() {
    // Nothing is cached: each get() constructs a fresh model and pulls one value from every
    // provider.
    PhoneBindingVerifyModel instance = new PhoneBindingVerifyModel(repositoryManagerProvider.get());
    PhoneBindingVerifyModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingVerifyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PhoneBindingVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingVerifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
