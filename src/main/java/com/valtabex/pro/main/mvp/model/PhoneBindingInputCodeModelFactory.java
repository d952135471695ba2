/*
 * Returns a new PhoneBindingInputCodeModel on each get call. The repository manager goes to the
 * constructor, after which PhoneBindingInputCodeModelInjector sets Gson and then the Application
 * on the object. Nothing is memoised, so any sharing of one model across callers must come from
 * the code that owns this factory.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PhoneBindingInputCodeModelFactory implements Factory<PhoneBindingInputCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingInputCodeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingInputCodeModel get() {
    PhoneBindingInputCodeModel instance =
        new PhoneBindingInputCodeModel(repositoryManagerProvider.get());
    // Each provider is asked once per get call. Whether it hands back a shared or a new Gson or
    // Application is up to that provider.
    PhoneBindingInputCodeModelInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingInputCodeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PhoneBindingInputCodeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingInputCodeModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
