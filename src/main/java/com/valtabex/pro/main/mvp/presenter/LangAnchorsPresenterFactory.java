package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.AnchorListModel;
import com.valtabex.pro.main.contract.AnchorListView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LangAnchorsPresenter from its model and view and then sets the four framework fields.
 * Each get() makes a new presenter and reads every provider once.
 */
public final class LangAnchorsPresenterFactory implements b_2<LangAnchorsPresenter> {
  private final a_2<AnchorListModel> modelProvider;

  private final a_2<AnchorListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public LangAnchorsPresenterFactory(
      a_2<AnchorListModel> modelProvider,
      a_2<AnchorListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LangAnchorsPresenter get() {
    // The presenter is constructed before the setters below run. Its constructor therefore cannot
    // count on errorHandler, application, imageLoader or appManager being set by this factory.
    LangAnchorsPresenter instance =
        new LangAnchorsPresenter(modelProvider.get(), viewProvider.get());
    LangAnchorsMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LangAnchorsMembersInjector.injectApplication(instance, applicationProvider.get());
    LangAnchorsMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LangAnchorsMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. Arguments must keep this order, because every parameter is a
   * provider.
   */
  public static LangAnchorsPresenterFactory create(
      a_2<AnchorListModel> modelProvider,
      a_2<AnchorListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    return new LangAnchorsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
