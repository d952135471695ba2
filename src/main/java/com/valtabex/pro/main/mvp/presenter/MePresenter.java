/*
 * Fragment-scoped presenter that fetches affiliate data and profile data through its model. Both
 * requests are skipped when no "user_token" is stored. Each request runs on io, retries on error,
 * is delivered on the main thread, and is bound to the view's lifecycle. Results go to
 * AffCodeSubscriber and MeInfoSubscriber, which also get the error handler. showMeEntity replays
 * meEntity to the view when it is set, without a new request.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.MeModel2;
import com.valtabex.pro.main.contract.MeView;
import com.valtabex.pro.main.mvp.model.entity.MeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MePresenter extends BasePresenter<MeModel2, MeView> {

    /**
     * These collaborators are not constructor arguments. onDestroy sets them back to null, so no
     * code may read them once the presenter is destroyed.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Profile shown by showMeEntity; while it is null, showMeEntity does nothing.
     */
    MeEntity meEntity;

    /**
     * Requests the affiliate data each time the lifecycle owner starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        requestAffSend();
    }

    public MePresenter(MeModel2 model, MeView rootView) {
        super(model, rootView);
    }

    public void requestAffSend() {
        // Without a stored token the request is never made and the view receives no callback.
        final String token = SPStaticUtils.getString("user_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }


        // The io subscribeOn nearest the source runs the fetch. The later main-thread subscribeOn
        // makes the doOnSubscribe logging run on the main thread.
        mModel.fetchAffiliate()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestAffSend: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.i(TAG, "requestAffSend: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AffCodeSubscriber(this, errorHandler));
    }

    /**
     * Same pipeline and token check as requestAffSend, but it fetches the profile and hands the
     * result to MeInfoSubscriber.
     */
    public void requestMeInfo() {
        final String token = SPStaticUtils.getString("user_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mModel.fetchMe()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestMeInfo: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.i(TAG, "requestMeInfo: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MeInfoSubscriber(this, errorHandler));
    }

    /**
     * 复用缓存信息
     */
    public void showMeEntity() {
        if (meEntity != null) {
            mRootView.showMe(meEntity);
        }
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are dropped so the destroyed presenter
        // no longer holds the application or other collaborators.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
