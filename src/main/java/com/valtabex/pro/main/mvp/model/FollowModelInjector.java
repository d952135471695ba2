/*
 * Static helpers that write the package-private gson and application fields of a FollowModel; its
 * factory calls them after construction.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

public final class FollowModelInjector {
  public static void injectGson(FollowModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FollowModel instance, Application application) {
    instance.application = application;
  }
}
