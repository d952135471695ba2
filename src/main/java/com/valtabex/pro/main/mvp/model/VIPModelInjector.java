/*
 * Writes Gson and the Application into a VIPModel's fields by direct assignment, one field per
 * method.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class VIPModelInjector {
  public static void injectGson(VIPModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VIPModel instance, Application application) {
    instance.application = application;
  }
}
