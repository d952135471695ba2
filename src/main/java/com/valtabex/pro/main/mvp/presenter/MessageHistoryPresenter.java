/*
 * Activity-scoped presenter with no request logic of its own. It ties a PrefsModel to a StubView
 * through the base presenter and holds four collaborators that onDestroy clears.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.PrefsModel;
import com.valtabex.pro.main.contract.StubView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MessageHistoryPresenter extends BasePresenter<PrefsModel, StubView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MessageHistoryPresenter(PrefsModel model, StubView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The fields are cleared after the base teardown, so nothing may read them once the
        // presenter is destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
