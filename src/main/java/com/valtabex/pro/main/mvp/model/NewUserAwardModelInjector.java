/*
 * Copies a Gson and an Application into a NewUserAwardModel's fields by direct assignment, with no
 * checks on either argument.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class NewUserAwardModelInjector {
  public static void injectGson(NewUserAwardModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NewUserAwardModel instance, Application application) {
    instance.application = application;
  }
}
