package com.valtabex.pro.main.mvp.ui.activity;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;

public final class ProfileActivity_MembersInjector implements b_2<ProfileActivity> {
  /**
   * Writes straight into the field, so that field must stay non-private.
   */
  public static void injectImageLoader(ProfileActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
