/*
 * Sets the gson and application fields on a CallHistoryDetailModel that already exists. Each
 * static method assigns one field directly and returns nothing to the caller.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class CallHistoryDetailModel_MembersInjector {
  public CallHistoryDetailModel_MembersInjector(
      ) {  }

  
  public static void injectGson(CallHistoryDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(CallHistoryDetailModel instance, Application application) {
    instance.application = application;
  }
}
