/*
 * Static setters that write Gson and Application directly into a MessageCallModel's
 * package-visible fields during field injection.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MessageCallModelMembersInjector {
  public static void injectGson(MessageCallModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageCallModel instance, Application application) {
    instance.application = application;
  }
}
