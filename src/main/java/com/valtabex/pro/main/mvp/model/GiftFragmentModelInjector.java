/*
 * Static setters for the package-private gson and application fields of GiftFragmentModel, used by
 * its factory right after construction.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

public final class GiftFragmentModelInjector {
  public static void injectGson(GiftFragmentModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GiftFragmentModel instance, Application application) {
    instance.application = application;
  }
}
