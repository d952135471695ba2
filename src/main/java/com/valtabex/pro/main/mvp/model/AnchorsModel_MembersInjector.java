/*
 * Fills an AnchorsModel's gson and application fields by plain assignment after construction.
 * There is one static setter per field, and neither returns a value.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class AnchorsModel_MembersInjector {
  public AnchorsModel_MembersInjector(
      ) {  }

  
  public static void injectGson(AnchorsModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(AnchorsModel instance, Application application) {
    instance.application = application;
  }
}
