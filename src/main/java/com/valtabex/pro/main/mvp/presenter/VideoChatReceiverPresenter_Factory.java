/*
 * Builds VideoChatReceiverPresenter instances for Dagger from eight providers. get constructs the
 * presenter from the model and View2 providers. VideoChatReceiverPresenter_MembersInjector then
 * sets the error handler, application, image loader, app manager, message list and adapter, in
 * that order. Every get call creates a new presenter and calls each provider once. Whether the
 * message list or adapter is shared between presenters depends on what those providers return.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.contract.LiveRoomContract;
import com.valtabex.pro.main.mvp.ui.adapter.VideoTextChatListAdapter;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoChatReceiverPresenter_Factory implements Factory<VideoChatReceiverPresenter> {
  /**
   * Supplies the LiveRoomContract.Model passed first to the constructor.
   */
  private final Provider<LiveRoomContract.Model> viewModelProvider;

  /**
   * Supplies the LiveRoomContract.View2 passed second to the constructor.
   */
  private final Provider<LiveRoomContract.View2> receiverViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the message list that get hands to injectMessages.
   */
  private final Provider<List<TextMessageEntity>> messagesProvider;

  /**
   * Supplies the adapter, which get sets after the message list.
   */
  private final Provider<VideoTextChatListAdapter> adapterProvider;

  public VideoChatReceiverPresenter_Factory(
      Provider<LiveRoomContract.Model> viewModelProvider,
      Provider<LiveRoomContract.View2> receiverViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<TextMessageEntity>> messagesProvider,
      Provider<VideoTextChatListAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.receiverViewProvider = receiverViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.messagesProvider = messagesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public VideoChatReceiverPresenter get() {
    // Construction comes first, so none of the six injected fields is set while the constructor
    // runs.
    VideoChatReceiverPresenter instance = new VideoChatReceiverPresenter(viewModelProvider.get(), receiverViewProvider.get());
    VideoChatReceiverPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoChatReceiverPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoChatReceiverPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoChatReceiverPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    VideoChatReceiverPresenter_MembersInjector.injectMessages(instance, messagesProvider.get());
    VideoChatReceiverPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get.
   */
  public static VideoChatReceiverPresenter_Factory create(
      Provider<LiveRoomContract.Model> viewModelProvider,
      Provider<LiveRoomContract.View2> receiverViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<TextMessageEntity>> messagesProvider,
      Provider<VideoTextChatListAdapter> adapterProvider) {
    return new VideoChatReceiverPresenter_Factory(
        viewModelProvider,
        receiverViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        messagesProvider,
        adapterProvider);
  }
}
