package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

public final class MessageCallModelMembersInjector implements b_2<MessageCallModel> {
  /**
   * Writes the field directly, so MessageCallModel's gson and application must remain non-private.
   */
  public static void injectGson(MessageCallModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageCallModel instance, Application application) {
    instance.application = application;
  }
}
