/*
 * Assigns Gson and the Application to a VideoChatReceiverModel's fields. These are the same fields
 * that its onDestroy later sets back to null.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class VideoChatReceiverModelInjector {
  public static void injectGson(VideoChatReceiverModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VideoChatReceiverModel instance, Application application) {
    instance.application = application;
  }
}
