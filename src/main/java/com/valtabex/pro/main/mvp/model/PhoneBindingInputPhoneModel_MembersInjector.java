/*
 * Assigns Gson and Application directly into a constructed PhoneBindingInputPhoneModel. Each of
 * the two static methods sets exactly one field and returns nothing.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class PhoneBindingInputPhoneModel_MembersInjector {
  public PhoneBindingInputPhoneModel_MembersInjector(
      ) {  }

  
  public static void injectGson(PhoneBindingInputPhoneModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(PhoneBindingInputPhoneModel instance, Application application) {
    instance.application = application;
  }
}
