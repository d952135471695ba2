package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds PhoneBindingInputPhoneModel instances from three providers kept for the factory's
 * lifetime.
 */
public final class PhoneBindingInputPhoneModelFactory implements b_2<PhoneBindingInputPhoneModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public PhoneBindingInputPhoneModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingInputPhoneModel get() {
    // The constructor takes only the repository manager. gson and application are written by
    // PhoneBindingInputPhoneModel_MembersInjector afterwards, so they are null until then.
    PhoneBindingInputPhoneModel instance =
        new PhoneBindingInputPhoneModel(repositoryManagerProvider.get());
    PhoneBindingInputPhoneModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingInputPhoneModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Each call to get() returns a new instance.
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static PhoneBindingInputPhoneModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new PhoneBindingInputPhoneModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
