/*
 * Static setters for the package-private gson and application fields of GetCoinsModel, called by
 * its factory after the constructor runs.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

public final class GetCoinsModelInjector {
  public static void injectGson(GetCoinsModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GetCoinsModel instance, Application application) {
    instance.application = application;
  }
}
