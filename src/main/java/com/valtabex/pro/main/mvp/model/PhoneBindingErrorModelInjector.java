/*
 * Stores Gson and the Application in the matching fields of a PhoneBindingErrorModel. Each static
 * method writes exactly one field.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PhoneBindingErrorModelInjector {
  public static void injectGson(PhoneBindingErrorModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PhoneBindingErrorModel instance, Application application) {
    instance.application = application;
  }
}
