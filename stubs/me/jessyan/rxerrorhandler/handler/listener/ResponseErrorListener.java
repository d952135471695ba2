package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Stand-in for RxErrorHandler's ResponseErrorListener: the app's one place to report a failed request. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
