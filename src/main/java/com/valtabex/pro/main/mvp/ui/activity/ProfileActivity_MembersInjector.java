/*
 * Stores the given ImageLoader in a ProfileActivity's imageLoader field, so the dependency is set
 * from outside the activity.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

public final class ProfileActivity_MembersInjector {
  public static void injectImageLoader(ProfileActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
