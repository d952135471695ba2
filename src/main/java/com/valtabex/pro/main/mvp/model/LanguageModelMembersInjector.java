/*
 * Static setters that write Gson and Application into a LanguageModel's package-private fields
 * once LanguageModelFactory has constructed it.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

public final class LanguageModelMembersInjector {
  public static void injectGson(LanguageModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LanguageModel instance, Application application) {
    instance.application = application;
  }
}
