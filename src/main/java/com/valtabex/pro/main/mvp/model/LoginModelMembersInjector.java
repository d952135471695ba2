package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

public final class LoginModelMembersInjector implements b_2<LoginModel> {
  /**
   * Writes the field directly, so LoginModel's gson and application must stay non-private in this
   * package.
   */
  public static void injectGson(LoginModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
