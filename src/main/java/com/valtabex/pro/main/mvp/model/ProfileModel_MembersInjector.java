/*
 * Writes the gson and application fields of a constructed ProfileModel. Each static method sets
 * one field and returns nothing.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class ProfileModel_MembersInjector {
  public ProfileModel_MembersInjector(
      ) {  }

  
  public static void injectGson(ProfileModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(ProfileModel instance, Application application) {
    instance.application = application;
  }
}
