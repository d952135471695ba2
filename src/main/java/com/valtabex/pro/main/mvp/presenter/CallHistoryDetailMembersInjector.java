/*
 * Sets the error handler field on a CallHistoryDetailPresenter after it has been constructed.
 */
package com.valtabex.pro.main.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryDetailMembersInjector {
  public static void injectErrorHandler(CallHistoryDetailPresenter instance,
      RxErrorHandler handler) {
    instance.mErrorHandler = handler;
  }
}
