/*
 * Static setters that write the Gson and Application references into a LangAnchorsModel's
 * package-private fields after it has been constructed.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

public final class LangAnchorsModelMembersInjector {
  public static void injectGson(LangAnchorsModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LangAnchorsModel instance, Application application) {
    instance.application = application;
  }
}
