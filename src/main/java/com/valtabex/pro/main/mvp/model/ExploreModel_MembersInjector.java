/*
 * Writes the gson and application fields of an ExploreModel after it exists. Each static method
 * performs one direct assignment and nothing more.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class ExploreModel_MembersInjector {
  public ExploreModel_MembersInjector(
      ) {  }

  
  public static void injectGson(ExploreModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(ExploreModel instance, Application application) {
    instance.application = application;
  }
}
