/*
 * Static setters that place Gson and Application into a TextInputModel's package-visible fields as
 * the field-injection step after construction.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TextInputModelMembersInjector {
  public static void injectGson(TextInputModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TextInputModel instance, Application application) {
    instance.application = application;
  }
}
