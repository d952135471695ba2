/*
 * Sets the gson and application fields of a MessagesModel in place, which works because both
 * classes share this package.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MessagesModelInjector {
  public static void injectGson(MessagesModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessagesModel instance, Application application) {
    instance.application = application;
  }
}
