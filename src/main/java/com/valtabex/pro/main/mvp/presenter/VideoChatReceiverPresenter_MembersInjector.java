/*
 * Static setters that write injected dependencies into a VideoChatReceiverPresenter, one field
 * each: application, image loader, app manager, adapter, message list and error handler. They
 * perform no checks, so a null argument is stored as null. The factory calls them right after
 * construction.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.mvp.ui.adapter.VideoTextChatListAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoChatReceiverPresenter_MembersInjector {
  public static void injectApplication(VideoChatReceiverPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoChatReceiverPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoChatReceiverPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(VideoChatReceiverPresenter instance,
      VideoTextChatListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Stores the list reference as given; the setter makes no copy.
   */
  public static void injectMessages(VideoChatReceiverPresenter instance,
      List<TextMessageEntity> messages) {
    instance.messages = messages;
  }

  public static void injectErrorHandler(VideoChatReceiverPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
