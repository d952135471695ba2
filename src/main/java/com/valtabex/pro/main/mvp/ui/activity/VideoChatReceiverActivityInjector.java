/*
 * Writes dependencies straight into VideoChatReceiverActivity's package-visible fields, with one
 * static setter per field and no checks. The activity's imageLoader, layoutManager and adapter
 * stay null until these setters have run.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.valtabex.pro.main.mvp.ui.adapter.VideoTextChatListAdapter;

/**
 * Field setters for VideoChatReceiverActivity, called by its component after the presenter is set.
 */
public final class VideoChatReceiverActivityInjector {
  /**
   * Private and empty, so the class is never instantiated and only the static setters are used.
   */
  private VideoChatReceiverActivityInjector() {
  }

  public static void injectImageLoader(VideoChatReceiverActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLayoutManager(VideoChatReceiverActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(VideoChatReceiverActivity instance, VideoTextChatListAdapter adapter) {
    instance.adapter = adapter;
  }
}
