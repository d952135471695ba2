/*
 * Dagger factory that builds a TextChatPresenter. Each get() call constructs the presenter from
 * what the model and view providers return, then fills in its error handler, Application, image
 * loader and app manager through TextChatPresenterMembersInjector. Those four fields are set only
 * after construction, so the presenter's constructor sees them as null. create is a static
 * shortcut to the constructor. The factory stores only providers and keeps no built presenter, so
 * each get() returns a new instance.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.GiftModelContract;
import com.valtabex.pro.main.contract.GiftPurchaseView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextChatPresenterFactory implements Factory<TextChatPresenter> {
  /**
   * Providers are stored rather than resolved, so each dependency is fetched only when get() runs.
   */
  private final Provider<GiftModelContract> modelProvider;

  private final Provider<GiftPurchaseView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TextChatPresenterFactory(Provider<GiftModelContract> modelProvider,
      Provider<GiftPurchaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TextChatPresenterFactory create(Provider<GiftModelContract> modelProvider,
      Provider<GiftPurchaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextChatPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public TextChatPresenter get() {
    // Model and view go through the constructor, and the other four dependencies are assigned
    // right after it. The order is fixed by the presenter's two-argument constructor.
    TextChatPresenter instance = new TextChatPresenter(modelProvider.get(), viewProvider.get());
    TextChatPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextChatPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TextChatPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextChatPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
