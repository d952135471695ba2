/*
 * Only passes the error step's model and view up to BasePresenter and carries four framework
 * dependencies; no method here sends a request or touches the view.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.CacheModel;
import com.valtabex.pro.main.contract.WidgetView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the step shown when the server refuses the code.
 */
@FragmentScope
public class PhoneBindingErrorPresenter extends BasePresenter<CacheModel, WidgetView> {
    /**
     * These four are package-private and left unset by the constructor, so each stays null until
     * code in this package assigns it.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PhoneBindingErrorPresenter(CacheModel model, WidgetView rootView) {
        super(model, rootView);
    }
}
