package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for RxErrorHandler's ErrorHandleSubscriber: an Observer whose errors go to the
 * RxErrorHandler; subclasses give onNext and may extend the rest.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler errorHandler;

    public ErrorHandleSubscriber(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        if (errorHandler != null) {
            errorHandler.handleError(t);
        }
    }
}
