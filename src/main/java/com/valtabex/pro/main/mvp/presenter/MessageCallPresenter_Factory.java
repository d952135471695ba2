/*
 * Builds MessageCallPresenter for injection. get constructs the presenter from the model and view
 * providers, then sets the error handler, application, image loader and app manager through the
 * members injector. Each get call asks every provider again, so whether instances are shared
 * depends on how the providers are bound.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.BlankModel;
import com.valtabex.pro.main.contract.BlankView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCallPresenter_Factory implements Factory<MessageCallPresenter> {
  private final Provider<BlankModel> modelProvider;

  /**
   * This provider supplies the BlankView that is passed as the presenter's second constructor
   * argument.
   */
  private final Provider<BlankView> historyModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageCallPresenter_Factory(
      Provider<BlankModel> modelProvider,
      Provider<BlankView> historyModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.historyModelProvider = historyModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageCallPresenter get() {
    // Field injection follows construction, so the constructor cannot use these four fields; they
    // stay unset until the calls below finish.
    MessageCallPresenter instance =
        new MessageCallPresenter(modelProvider.get(), historyModelProvider.get());
    MessageCallPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MessageCallPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MessageCallPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessageCallPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that only stores the six providers; no presenter is built until get is
   * called.
   */
  public static MessageCallPresenter_Factory create(
      Provider<BlankModel> modelProvider,
      Provider<BlankView> historyModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageCallPresenter_Factory(
        modelProvider,
        historyModelProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
