package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.RefreshView;
import com.valtabex.pro.main.contract.TokenModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the code step: sends the code the user typed (user/phone/bind/do);
 * PhoneBindingInputCodeSubscriber moves on to the verify step, or to the error step when the
 * server refuses the code.
 */
@FragmentScope
public class PhoneBindingInputCodePresenter extends BasePresenter<TokenModel, RefreshView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PhoneBindingInputCodePresenter(TokenModel model, RefreshView rootView) {
        super(model, rootView);
    }

    public void submitCode(String code) {
        mModel.bindPhone(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PhoneBindingInputCodeSubscriber(this, mErrorHandler));
    }
}
