package com.valtabex.pro.main.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The server's answer to a Facebook sign-in, handled as a Google one is.
 */
class FacebookLoginSubscriber extends LoginSubscriber {

    FacebookLoginSubscriber(LoginPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(presenter, rxErrorHandler);
    }
}
