/*
 * Dagger factory that builds a CallHistoryDetailPresenter from three providers. The model and view
 * go through the constructor, and the error handler is set afterwards through
 * CallHistoryDetailMembersInjector. Every get() call asks each provider again and returns a new
 * presenter.
 */
package com.valtabex.pro.main.mvp.presenter;

import dagger.internal.Factory;

import com.valtabex.pro.main.contract.CallHistoryDetailModelContract;
import com.valtabex.pro.main.contract.CallHistoryView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryDetailPresenterFactory implements Factory<CallHistoryDetailPresenter> {
  private final Provider<CallHistoryDetailModelContract> modelProvider;
  private final Provider<CallHistoryView2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CallHistoryDetailPresenterFactory(Provider<CallHistoryDetailModelContract> modelProvider, Provider<CallHistoryView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CallHistoryDetailPresenter get() {
    // The error handler is injected only after this constructor returns, so the presenter's
    // constructor cannot use mErrorHandler.
    CallHistoryDetailPresenter instance = new CallHistoryDetailPresenter(modelProvider.get(), viewProvider.get());
    CallHistoryDetailMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the providers, and no
   * presenter is built until get() is called.
   */
  public static CallHistoryDetailPresenterFactory create(Provider<CallHistoryDetailModelContract> modelProvider, Provider<CallHistoryView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new CallHistoryDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }
}
