package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.b_2;

/**
 * Writes fields directly, so GetCoinsModel's gson and application fields must stay
 * package-visible.
 */
public final class GetCoinsModelInjector implements b_2<GetCoinsModel> {
  public static void injectGson(GetCoinsModel instance, com.google.gson.j gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GetCoinsModel instance, Application application) {
    instance.application = application;
  }
}
