package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valtabex.pro.main.contract.NoticeView;
import com.valtabex.pro.main.contract.SessionModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PhoneBindingPresenter from a SessionModel, a NoticeView and four shared dependencies.
 * Every get() creates a new instance.
 */
public final class PhoneBindingPresenterFactory implements b_2<PhoneBindingPresenter> {
  private final a_2<SessionModel> phoneBindingModelProvider;

  private final a_2<NoticeView> phoneBindingViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public PhoneBindingPresenterFactory(a_2<SessionModel> phoneBindingModelProvider,
      a_2<NoticeView> phoneBindingViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    this.phoneBindingModelProvider = phoneBindingModelProvider;
    this.phoneBindingViewProvider = phoneBindingViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneBindingPresenter get() {
    // Only the model and view are available inside the constructor. The remaining four fields are
    // injected right after it returns.
    PhoneBindingPresenter instance = new PhoneBindingPresenter(phoneBindingModelProvider.get(), phoneBindingViewProvider.get());
    PhoneBindingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneBindingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static PhoneBindingPresenterFactory create(
      a_2<SessionModel> phoneBindingModelProvider,
      a_2<NoticeView> phoneBindingViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new PhoneBindingPresenterFactory(phoneBindingModelProvider, phoneBindingViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
