/*
 * Injection helper that assigns the given image loader to a TextChatActivity's imageLoader field.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

public final class TextChatActivityMembersInjector {
  public static void injectImageLoader(TextChatActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
