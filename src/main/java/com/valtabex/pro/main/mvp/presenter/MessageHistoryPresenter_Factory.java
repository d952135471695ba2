/*
 * Builds MessageHistoryPresenter for injection. get constructs the presenter with the PrefsModel
 * and StubView from their providers, then injects the error handler, application, image loader and
 * app manager. Every get call queries all six providers again, so sharing depends on how the
 * providers are bound.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.PrefsModel;
import com.valtabex.pro.main.contract.StubView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageHistoryPresenter_Factory
    implements Factory<MessageHistoryPresenter> {
  private final Provider<PrefsModel> modelProvider;

  /**
   * Supplies the StubView that becomes the presenter's second constructor argument.
   */
  private final Provider<StubView> historyModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageHistoryPresenter_Factory(
      Provider<PrefsModel> modelProvider,
      Provider<StubView> historyModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are only stored here, so creating the factory does no injection work.
    this.modelProvider = modelProvider;
    this.historyModelProvider = historyModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageHistoryPresenter get() {
    // The four fields are set after the constructor returns, so the constructor must not rely on
    // them.
    MessageHistoryPresenter instance =
        new MessageHistoryPresenter(modelProvider.get(), historyModelProvider.get());
    MessageHistoryPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MessageHistoryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MessageHistoryPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessageHistoryPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that wraps the six providers; nothing is built until get is called.
   */
  public static MessageHistoryPresenter_Factory create(
      Provider<PrefsModel> modelProvider,
      Provider<StubView> historyModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageHistoryPresenter_Factory(
        modelProvider,
        historyModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
