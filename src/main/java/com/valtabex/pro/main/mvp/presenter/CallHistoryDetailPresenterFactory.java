package com.valtabex.pro.main.mvp.presenter;

import c.a.b_2;

import com.valtabex.pro.main.contract.CallHistoryDetailModelContract;
import com.valtabex.pro.main.contract.CallHistoryView2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CallHistoryDetailPresenter with the model and view in the constructor, then sets the
 * error handler as a field.
 */
public final class CallHistoryDetailPresenterFactory implements b_2<CallHistoryDetailPresenter> {
  private final a_2<CallHistoryDetailModelContract> modelProvider;
  private final a_2<CallHistoryView2> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;

  public CallHistoryDetailPresenterFactory(a_2<CallHistoryDetailModelContract> modelProvider, a_2<CallHistoryView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CallHistoryDetailPresenter get() {
    // A new presenter is built on every get(), and each provider is read once.
    CallHistoryDetailPresenter instance = new CallHistoryDetailPresenter(modelProvider.get(), viewProvider.get());
    CallHistoryDetailMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static helper, equivalent to calling the constructor with the same three providers.
   */
  public static CallHistoryDetailPresenterFactory create(a_2<CallHistoryDetailModelContract> modelProvider, a_2<CallHistoryView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    return new CallHistoryDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }
}
