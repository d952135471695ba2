/*
 * Creates MessagesPresenter instances. The UserSearchModel and UserEntityView providers feed the
 * constructor, and the error handler, application, image loader and app manager providers fill its
 * fields right afterwards. Every get() asks each of the six providers once and returns a new
 * presenter; nothing is cached.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.UserEntityView;
import com.valtabex.pro.main.contract.UserSearchModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MessagesPresenter: model and view through the constructor, the other four set on its
 * fields afterwards.
 */
public final class MessagesPresenterFactory implements Factory<MessagesPresenter> {
  /**
   * Each provider is asked anew on every get(), so its scoping decides whether values are shared
   * between presenters.
   */
  private final Provider<UserSearchModel> modelProvider;
  private final Provider<UserEntityView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MessagesPresenterFactory(Provider<UserSearchModel> modelProvider, Provider<UserEntityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static shorthand for the constructor, with the same order of providers.
   */
  public static MessagesPresenterFactory create(Provider<UserSearchModel> modelProvider,
      Provider<UserEntityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessagesPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MessagesPresenter get() {
    // The model type here is UserSearchModel and the view type is UserEntityView, so the
    // presenter's model and view come from those bindings.
    MessagesPresenter instance = new MessagesPresenter(modelProvider.get(), viewProvider.get());
    // This is direct assignment after construction: these fields are null while the constructor
    // runs and are set before the instance is returned.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
