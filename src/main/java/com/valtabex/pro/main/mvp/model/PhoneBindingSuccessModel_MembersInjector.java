/*
 * Writes Gson and Application into an existing PhoneBindingSuccessModel's fields. Each of the two
 * static methods assigns one field and does not return a value.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class PhoneBindingSuccessModel_MembersInjector {
  public PhoneBindingSuccessModel_MembersInjector(
      ) {  }

  
  public static void injectGson(PhoneBindingSuccessModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(PhoneBindingSuccessModel instance, Application application) {
    instance.application = application;
  }
}
