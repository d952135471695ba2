package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.b_2;

/**
 * Writes fields directly, so SplashModel's gson and application fields must stay package-visible.
 */
public final class SplashModelInjector implements b_2<SplashModel> {
  public static void injectGson(SplashModel instance, com.google.gson.j gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SplashModel instance, Application application) {
    instance.application = application;
  }
}
