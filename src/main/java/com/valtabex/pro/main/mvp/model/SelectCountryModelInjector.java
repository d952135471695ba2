/*
 * Static setters for the package-private gson and application fields of SelectCountryModel, used
 * by its factory right after construction.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

public final class SelectCountryModelInjector {
  public static void injectGson(SelectCountryModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SelectCountryModel instance, Application application) {
    instance.application = application;
  }
}
