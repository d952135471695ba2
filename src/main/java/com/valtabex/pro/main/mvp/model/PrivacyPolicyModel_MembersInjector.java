/*
 * Sets Gson and Application directly on a PrivacyPolicyModel after it is constructed. There is one
 * static method per field, and each only assigns.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class PrivacyPolicyModel_MembersInjector {
  public PrivacyPolicyModel_MembersInjector(
      ) {  }

  
  public static void injectGson(PrivacyPolicyModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(PrivacyPolicyModel instance, Application application) {
    instance.application = application;
  }
}
