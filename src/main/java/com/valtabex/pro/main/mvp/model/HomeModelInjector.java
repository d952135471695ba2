package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.b_2;

/**
 * Writes fields directly, so HomeModel's gson and application fields must stay package-visible.
 */
public final class HomeModelInjector implements b_2<HomeModel> {
  public static void injectGson(HomeModel instance, com.google.gson.j gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
