package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.AnchorRecommendModel;
import com.valtabex.pro.main.contract.AnchorRefreshView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The hot audience (list/audience/hot) that an anchor account sees, twenty a page.
 */
@FragmentScope
public class AnchorHostPresenter extends BasePresenter<AnchorRecommendModel, AnchorRefreshView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /** The next page to ask for; AnchorHostSubscriber moves it on after each page. */
    int pageIndex = 1;

    public AnchorHostPresenter(AnchorRecommendModel model, AnchorRefreshView rootView) {
        super(model, rootView);
    }

    /** A refresh starts again from the first page. */
    public void loadAnchors(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        mModel.fetchRecommendedAnchors(pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorHostSubscriber(this, errorHandler, refresh));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
