/*
 * Activity-scoped presenter that submits a code through the model's acceptAffiliate call and hands
 * the response to NewUserAwardAcceptSubscriber. The request runs on io and is retried up to three
 * times, two seconds apart, on error. It is delivered on the main thread and bound to the view's
 * lifecycle.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.OverlayView;
import com.valtabex.pro.main.contract.ReportModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class NewUserAwardPresenter extends BasePresenter<ReportModel, OverlayView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NewUserAwardPresenter(ReportModel model, OverlayView rootView) {
        super(model, rootView);
    }

    /**
     * Unlike the token-guarded requests elsewhere, this call goes to the model without checking
     * for a stored "user_token", and code is passed as given.
     */
    public void requestAffAccept(String code) {
        mModel.acceptAffiliate(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestAffAccept: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.i(TAG, "requestAffAccept: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NewUserAwardAcceptSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
