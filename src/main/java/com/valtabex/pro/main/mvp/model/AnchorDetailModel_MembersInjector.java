/*
 * Writes Gson and Application straight into an AnchorDetailModel's fields after it is constructed.
 * Each static method sets exactly one field and returns nothing.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class AnchorDetailModel_MembersInjector {
  public AnchorDetailModel_MembersInjector(
      ) {  }

  
  public static void injectGson(AnchorDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(AnchorDetailModel instance, Application application) {
    instance.application = application;
  }
}
