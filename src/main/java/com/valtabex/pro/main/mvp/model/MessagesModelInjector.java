package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

/**
 * Sets the fields straight from outside the model.
 */
public final class MessagesModelInjector implements b_2<MessagesModel> {
  /**
   * Works only while MessagesModel.gson stays non-private in this package.
   */
  public static void injectGson(MessagesModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessagesModel instance, Application application) {
    instance.application = application;
  }
}
