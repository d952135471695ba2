/*
 * Assigns Gson and Application onto a RankTabModel after it is constructed. Each static method
 * performs a single direct field write.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class RankTabModel_MembersInjector {
  public RankTabModel_MembersInjector(
      ) {  }

  
  public static void injectGson(RankTabModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(RankTabModel instance, Application application) {
    instance.application = application;
  }
}
