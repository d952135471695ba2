package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

/**
 * Each get() call builds a fresh TextInputModel. Nothing is cached here.
 */
public final class TextInputModelFactory
    implements b_2<TextInputModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public TextInputModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TextInputModel get() {
    // The constructor runs before field injection because the injectors write onto the built
    // instance. Each stored source's get() is called once per model.
    TextInputModel instance = new TextInputModel(repositoryManagerProvider.get());
    TextInputModelMembersInjector.injectGson(instance, gsonProvider.get());
    TextInputModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static TextInputModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new TextInputModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
