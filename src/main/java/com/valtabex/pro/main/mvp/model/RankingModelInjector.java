package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.b_2;

/**
 * Writes fields directly, so RankingModel's gson and application fields must stay package-visible.
 */
public final class RankingModelInjector implements b_2<RankingModel> {
  public static void injectGson(RankingModel instance, com.google.gson.j gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RankingModel instance, Application application) {
    instance.application = application;
  }
}
