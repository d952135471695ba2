/*
 * Sets the gson and application fields of an existing AnchorHostModel by direct assignment. Each
 * method handles one field, and the caller must pass a constructed instance.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class AnchorHostModel_MembersInjector {
  public AnchorHostModel_MembersInjector(
      ) {  }

  
  public static void injectGson(AnchorHostModel instance, Gson gson) {
    instance.gson = gson;
  }

  
  public static void injectApplication(AnchorHostModel instance, Application application) {
    instance.application = application;
  }
}
