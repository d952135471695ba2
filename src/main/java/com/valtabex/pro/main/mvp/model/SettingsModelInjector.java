/*
 * Static setters for the package-private gson and application fields of SettingsModel, called by
 * its factory after construction.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

public final class SettingsModelInjector {
  public static void injectGson(SettingsModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SettingsModel instance, Application application) {
    instance.application = application;
  }
}
