/*
 * Builds a PhoneBindingInputPhoneModel for every get call. The repository manager feeds the
 * constructor, and Gson and the Application are then placed into the instance by
 * PhoneBindingInputPhoneModel_MembersInjector. The three providers are kept in final fields and
 * read again on every call, so each call yields a new model.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PhoneBindingInputPhoneModelFactory implements Factory<PhoneBindingInputPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingInputPhoneModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingInputPhoneModel get() {
    PhoneBindingInputPhoneModel instance =
        new PhoneBindingInputPhoneModel(repositoryManagerProvider.get());
    // Injection runs on the already-constructed model, so these two values are absent during its
    // constructor and present once get returns.
    PhoneBindingInputPhoneModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingInputPhoneModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PhoneBindingInputPhoneModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingInputPhoneModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
