/*
 * Assigns the gson and application fields of a constructed PhoneBindingVerifyModel. Each static
 * method performs one direct write and returns nothing to the caller.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class PhoneBindingVerifyModel_MembersInjector {
  public PhoneBindingVerifyModel_MembersInjector(
      ) {  }

  
  public static void injectGson(PhoneBindingVerifyModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(PhoneBindingVerifyModel instance, Application application) {
    instance.application = application;
  }
}
