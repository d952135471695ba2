package com.valtabex.pro.main.mvp.presenter;

import c.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setter used by CallHistoryDetailPresenterFactory after construction.
 */
public final class CallHistoryDetailMembersInjector implements b_2<CallHistoryDetailPresenter> {
  public static void injectErrorHandler(CallHistoryDetailPresenter instance,
      RxErrorHandler handler) {
    instance.mErrorHandler = handler;
  }
}
