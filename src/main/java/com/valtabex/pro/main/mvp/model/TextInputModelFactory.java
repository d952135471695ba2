/*
 * Dagger factory producing a new TextInputModel on every get call. The repository manager goes
 * into the constructor, after which TextInputModelMembersInjector sets Gson and Application.
 * Providers are kept as passed in and are queried afresh on each call.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TextInputModelFactory
    implements Factory<TextInputModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TextInputModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TextInputModel get() {
    // Field injection needs the constructed instance, so construction must precede both injector
    // calls.
    TextInputModel instance = new TextInputModel(repositoryManagerProvider.get());
    TextInputModelMembersInjector.injectGson(instance, gsonProvider.get());
    TextInputModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Creates the factory from the three providers without resolving them; values are fetched only
   * when get runs.
   */
  public static TextInputModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TextInputModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
