/*
 * Static setters for the package-private gson and application fields of RankingModel, which its
 * factory calls after construction.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

public final class RankingModelInjector {
  public static void injectGson(RankingModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RankingModel instance, Application application) {
    instance.application = application;
  }
}
