/*
 * Directly assigns Gson and the Application to a PhoneBindingInputCodeModel. The fields must stay
 * visible within this package for these writes to compile.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PhoneBindingInputCodeModelInjector {
  public static void injectGson(PhoneBindingInputCodeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PhoneBindingInputCodeModel instance, Application application) {
    instance.application = application;
  }
}
