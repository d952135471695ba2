/*
 * Wires the verify step's model and view into BasePresenter and holds four framework fields; it
 * declares no method of its own, so BasePresenter's lifecycle is used unchanged.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.WalletModel;
import com.valtabex.pro.main.contract.CallView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the step that shows the number the server has just bound.
 */
@FragmentScope
public class PhoneBindingVerifyPresenter extends BasePresenter<WalletModel, CallView> {
    /**
     * Each stays null until assigned after construction from this package; nothing in this class
     * reads them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PhoneBindingVerifyPresenter(WalletModel model, CallView rootView) {
        super(model, rootView);
    }
}
