/*
 * Injects Gson and Application into an existing PrivateModel by direct field assignment. Each
 * static method handles exactly one field.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class PrivateModel_MembersInjector {
  public PrivateModel_MembersInjector(
      ) {  }

  
  public static void injectGson(PrivateModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(PrivateModel instance, Application application) {
    instance.application = application;
  }
}
