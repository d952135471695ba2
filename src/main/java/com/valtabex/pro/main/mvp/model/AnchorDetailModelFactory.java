package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Builds AnchorDetailModel instances from three providers kept for the factory's lifetime.
 */
public final class AnchorDetailModelFactory implements b_2<AnchorDetailModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public AnchorDetailModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnchorDetailModel get() {
    // Construction gets only the repository manager. gson and application are set by
    // AnchorDetailModel_MembersInjector right after, so they are null until then.
    AnchorDetailModel instance = new AnchorDetailModel(repositoryManagerProvider.get());
    AnchorDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AnchorDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Each call to get() returns a new instance.
    return instance;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static AnchorDetailModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new AnchorDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
