package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.GiftModelContract;
import com.valtabex.pro.main.contract.GiftPurchaseView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TextChatPresenter. Model and view go to the constructor, and the other four
 * dependencies are set through TextChatPresenterMembersInjector.
 */
public final class TextChatPresenterFactory implements b_2<TextChatPresenter> {
  private final a_2<GiftModelContract> modelProvider;

  private final a_2<GiftPurchaseView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public TextChatPresenterFactory(a_2<GiftModelContract> modelProvider,
      a_2<GiftPurchaseView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor. It keeps every provider as given.
   */
  public static TextChatPresenterFactory create(a_2<GiftModelContract> modelProvider,
      a_2<GiftPurchaseView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new TextChatPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public TextChatPresenter get() {
    // Model and view must come first, because BasePresenter receives them through the constructor.
    TextChatPresenter instance = new TextChatPresenter(modelProvider.get(), viewProvider.get());
    TextChatPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextChatPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TextChatPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextChatPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
