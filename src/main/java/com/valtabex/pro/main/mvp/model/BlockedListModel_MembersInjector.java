/*
 * Assigns Gson and Application onto an already constructed BlockedListModel, one field per static
 * method. The methods only store the values and do not check them.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class BlockedListModel_MembersInjector {
  public BlockedListModel_MembersInjector(
      ) {  }

  
  public static void injectGson(BlockedListModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(BlockedListModel instance, Application application) {
    instance.application = application;
  }
}
