package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.b_2;

/**
 * Writes fields directly, so SettingsModel's gson and application fields must stay
 * package-visible.
 */
public final class SettingsModelInjector implements b_2<SettingsModel> {
  public static void injectGson(SettingsModel instance, com.google.gson.j gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SettingsModel instance, Application application) {
    instance.application = application;
  }
}
