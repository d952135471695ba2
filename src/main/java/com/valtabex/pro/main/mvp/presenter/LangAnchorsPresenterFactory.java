/*
 * Builds LangAnchorsPresenter instances for Dagger from six providers. Each get() call constructs
 * a new presenter from the AnchorListModel and AnchorListView providers, then sets the error
 * handler, application, image loader and app manager through LangAnchorsMembersInjector. Nothing
 * is cached here, so sharing across presenters depends on provider scoping.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.AnchorListModel;
import com.valtabex.pro.main.contract.AnchorListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LangAnchorsPresenterFactory implements Factory<LangAnchorsPresenter> {
  private final Provider<AnchorListModel> modelProvider;

  /**
   * Yields the AnchorListView that goes to the presenter constructor as its second argument.
   */
  private final Provider<AnchorListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; none is queried before get().
   */
  public LangAnchorsPresenterFactory(
      Provider<AnchorListModel> modelProvider,
      Provider<AnchorListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LangAnchorsPresenter get() {
    // Model and view go through the constructor. The four injected fields keep their defaults
    // until the setter calls below run, so the constructor cannot rely on them.
    LangAnchorsPresenter instance =
        new LangAnchorsPresenter(modelProvider.get(), viewProvider.get());
    LangAnchorsMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LangAnchorsMembersInjector.injectApplication(instance, applicationProvider.get());
    LangAnchorsMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LangAnchorsMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that does the same as the constructor, taking the providers in the same order.
   */
  public static LangAnchorsPresenterFactory create(
      Provider<AnchorListModel> modelProvider,
      Provider<AnchorListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LangAnchorsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
