/*
 * Static setters for the package-private gson and application fields of HomeModel, called by its
 * factory after construction.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

public final class HomeModelInjector {
  public static void injectGson(HomeModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
