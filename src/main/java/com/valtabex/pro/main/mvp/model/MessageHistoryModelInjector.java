/*
 * Assigns Gson and the Application straight to a MessageHistoryModel's fields. The two calls are
 * independent and keep any value given, null included.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MessageHistoryModelInjector {
  public static void injectGson(MessageHistoryModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageHistoryModel instance, Application application) {
    instance.application = application;
  }
}
