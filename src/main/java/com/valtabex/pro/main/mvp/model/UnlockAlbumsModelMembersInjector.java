/*
 * Static setters that assign Gson and Application into an UnlockAlbumsModel's package-visible
 * fields once the instance has been constructed.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class UnlockAlbumsModelMembersInjector {
  public static void injectGson(UnlockAlbumsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UnlockAlbumsModel instance, Application application) {
    instance.application = application;
  }
}
