package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.RefreshableView;
import com.valtabex.pro.main.contract.SignatureModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the number step: asks the server to send a code to the number
 * (user/phone/bind/sendcode); SendCodeSubscriber moves on to the code step when it is sent.
 */
@FragmentScope
public class PhoneBindingInputPhonePresenter extends BasePresenter<SignatureModel, RefreshableView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PhoneBindingInputPhonePresenter(SignatureModel model, RefreshableView rootView) {
        super(model, rootView);
    }

    public void submitPhoneNumber(String phone) {
        mModel.sendBindCode(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SendCodeSubscriber(this, errorHandler));
    }
}
