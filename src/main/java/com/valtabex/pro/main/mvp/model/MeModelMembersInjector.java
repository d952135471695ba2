/*
 * Static helpers that assign Gson and Application straight into a MeModel's package-visible fields
 * after it is constructed.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MeModelMembersInjector {
  public static void injectGson(MeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MeModel instance, Application application) {
    instance.application = application;
  }
}
