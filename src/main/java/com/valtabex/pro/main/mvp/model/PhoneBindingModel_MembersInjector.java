/*
 * Sets a PhoneBindingModel's gson and application fields after construction. There is one static
 * assignment method for each field.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class PhoneBindingModel_MembersInjector {
  public PhoneBindingModel_MembersInjector() {}

  public static void injectGson(PhoneBindingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PhoneBindingModel instance, Application application) {
    instance.application = application;
  }
}
