package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for RxErrorHandler: passes every error that reaches an ErrorHandleSubscriber to the
 * app's ResponseErrorListener (set through the global configuration).
 */
public class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener listener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void handleError(Throwable t) {
        if (listener != null) {
            listener.handleResponseError(context, t);
        }
    }
}
