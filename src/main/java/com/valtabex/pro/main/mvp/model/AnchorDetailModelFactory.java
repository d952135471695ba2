/*
 * Creates a new AnchorDetailModel on each get call. The repository manager is passed to the
 * constructor, then Gson and the Application are set on the instance through
 * AnchorDetailModel_MembersInjector before it is returned. Nothing is cached here, so two get
 * calls yield two separate models.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AnchorDetailModelFactory implements Factory<AnchorDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnchorDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnchorDetailModel get() {
    AnchorDetailModel instance = new AnchorDetailModel(repositoryManagerProvider.get());
    AnchorDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AnchorDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor that takes the same three providers in the same order. It
   * only stores them and queries none until get runs.
   */
  public static AnchorDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnchorDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
