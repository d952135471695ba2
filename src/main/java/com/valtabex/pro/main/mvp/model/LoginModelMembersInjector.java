/*
 * Static helpers that write Gson and Application into a LoginModel's package-visible fields, for
 * field injection after construction.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LoginModelMembersInjector {
  public static void injectGson(LoginModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
