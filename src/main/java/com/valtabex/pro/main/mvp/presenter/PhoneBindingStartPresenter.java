/*
 * Passes the start step's model and view up to BasePresenter, which holds them as mModel and
 * mRootView; the presenter adds no request and no teardown of its own.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.SearchModel;
import com.valtabex.pro.main.contract.DialogView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the first phone binding step, which only leads on to the number.
 */
@FragmentScope
public class PhoneBindingStartPresenter extends BasePresenter<SearchModel, DialogView> {
    /**
     * Null after construction, and assigned afterwards from within this package, as the other
     * presenters' fields are.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PhoneBindingStartPresenter(SearchModel model, DialogView rootView) {
        super(model, rootView);
    }
}
