/*
 * Keeps the success step's model and view through BasePresenter and holds four framework fields;
 * no method here calls the model, so nothing is requested at this step.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.ChannelModel;
import com.valtabex.pro.main.contract.ListPageView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the step that tells the binding is done.
 */
@FragmentScope
public class PhoneBindingSuccessPresenter extends BasePresenter<ChannelModel, ListPageView> {
    /**
     * Package-private so that a factory in this package can set them after the constructor runs;
     * until then they are null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PhoneBindingSuccessPresenter(ChannelModel model, ListPageView rootView) {
        super(model, rootView);
    }
}
