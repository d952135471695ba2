package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.SessionModel;
import com.valtabex.pro.main.contract.NoticeView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the phone binding host screen. The steps are fragments with presenters of their own, so it makes no request.
 */
@ActivityScope
public class PhoneBindingPresenter extends BasePresenter<SessionModel, NoticeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PhoneBindingPresenter(SessionModel model, NoticeView rootView) {
        super(model, rootView);
    }
}
