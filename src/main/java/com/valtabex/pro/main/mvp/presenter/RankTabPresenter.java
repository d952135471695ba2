/*
 * Holds the ranking tab's model and view through BasePresenter and four framework fields that are
 * set from outside after construction, then clears those fields in onDestroy.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.CallHistoryModelContract;
import com.valtabex.pro.main.contract.FeedViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The ranking tab's shell: its two pages load their own lists, so it has nothing to request.
 */
@FragmentScope
public class RankTabPresenter extends BasePresenter<CallHistoryModelContract, FeedViewContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RankTabPresenter(CallHistoryModelContract model, FeedViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After BasePresenter's teardown the four fields are nulled, so the destroyed presenter no
        // longer refers to the Application or AppManager.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
