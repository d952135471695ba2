/*
 * Fills in the gson and application fields of a PhoneBindingStartModel that is already
 * constructed. Each static method writes one field directly and returns nothing.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class PhoneBindingStartModel_MembersInjector {
  public PhoneBindingStartModel_MembersInjector(
      ) {  }

  
  public static void injectGson(PhoneBindingStartModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(PhoneBindingStartModel instance, Application application) {
    instance.application = application;
  }
}
