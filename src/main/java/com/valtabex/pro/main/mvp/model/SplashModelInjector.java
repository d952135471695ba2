/*
 * Static setters for the package-private gson and application fields of SplashModel, called by its
 * factory after construction.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

public final class SplashModelInjector {
  public static void injectGson(SplashModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SplashModel instance, Application application) {
    instance.application = application;
  }
}
