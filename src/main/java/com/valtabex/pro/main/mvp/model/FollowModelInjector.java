package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.b_2;

/**
 * Writes fields directly, so FollowModel's gson and application fields must stay package-visible.
 */
public final class FollowModelInjector implements b_2<FollowModel> {
  public static void injectGson(FollowModel instance, com.google.gson.j gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FollowModel instance, Application application) {
    instance.application = application;
  }
}
