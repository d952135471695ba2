/*
 * Dagger factory that builds a LoginModel: the repository manager provider feeds the constructor,
 * then Gson and Application are set through LoginModelMembersInjector. Every get() queries all
 * three providers and returns a new instance, so reuse depends on the providers or the component's
 * scope.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public LoginModel get() {
    // The instance has to exist before the injector can assign its fields, so the constructor call
    // stays first.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    LoginModelMembersInjector.injectGson(instance, gsonProvider.get());
    LoginModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
