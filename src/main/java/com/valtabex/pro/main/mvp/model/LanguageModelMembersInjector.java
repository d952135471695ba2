package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.b_2;

/**
 * Static setters writing package-private fields, which must stay non-private and in this package.
 */
public final class LanguageModelMembersInjector implements b_2<LanguageModel> {
  public static void injectGson(LanguageModel instance, com.google.gson.j gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LanguageModel instance, Application application) {
    instance.application = application;
  }
}
