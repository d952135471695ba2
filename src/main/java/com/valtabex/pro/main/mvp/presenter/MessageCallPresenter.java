/*
 * Fragment-scoped presenter with no request logic of its own. It ties a BlankModel to a BlankView
 * through the base presenter and holds four collaborators that onDestroy clears.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.BlankModel;
import com.valtabex.pro.main.contract.BlankView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MessageCallPresenter extends BasePresenter<BlankModel, BlankView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MessageCallPresenter(BlankModel model, BlankView rootView) {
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
