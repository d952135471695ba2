/*
 * MVP view callbacks that report an operation's success with a message, and dismiss the loading
 * indicator.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;

public interface AboutUsView extends IView {
    void showResult(boolean success, String message);
    void dismissLoading();
}
