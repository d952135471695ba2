/*
 * Builds PrivacyPolicyModel objects for Dagger from providers of the repository manager, Gson and
 * Application. Construction takes only the repository manager. PrivacyPolicyModel_MembersInjector
 * then sets Gson and Application on the instance, so the model is fully wired only when get()
 * returns. create() forwards the providers to the constructor.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PrivacyPolicyModel_Factory implements Factory<PrivacyPolicyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrivacyPolicyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrivacyPolicyModel get() {
    // Each call yields a new model, and every provider is asked again rather than once when the
    // factory is created.
    PrivacyPolicyModel instance = new PrivacyPolicyModel(repositoryManagerProvider.get());
    PrivacyPolicyModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PrivacyPolicyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PrivacyPolicyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PrivacyPolicyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
