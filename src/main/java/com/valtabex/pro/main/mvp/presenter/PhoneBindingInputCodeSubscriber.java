package com.valtabex.pro.main.mvp.presenter;

import android.util.Log;

import com.valtabex.pro.main.app.utils.ConstantClassField;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.ui.activity.PhoneBindingActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 绑定手机号的结果订阅者,成功时通知界面
 */
class PhoneBindingInputCodeSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final PhoneBindingInputCodePresenter presenter;

    PhoneBindingInputCodeSubscriber(PhoneBindingInputCodePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    /**
     * Code "0" refreshes the view; other codes show the error step. Errors go to the error
     * handler.
     */
    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestBindPhone: res:" + response.toString());
        if("0".equals(response.getCode())){
            presenter.mRootView.refresh();
        } else {
            // A refused code shows the error step; going back from it returns to the code boxes.
            if (presenter.mAppManager.getCurrentActivity() instanceof PhoneBindingActivity) {
                ((PhoneBindingActivity) presenter.mAppManager.getCurrentActivity())
                        .switchFragment(ConstantClassField.PhoneBindingFragmentType.ERROR, null, null);
            }
        }

    }
}
