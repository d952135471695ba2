/*
 * Loads followed anchors one page at a time through the model on an IO thread and delivers each
 * page on the main thread to StatusAnchorsSubscriber. The subscriber receives the refresh flag so
 * it can tell a restart from an appended page. It shares pageIndex with this presenter. The stream
 * is bound to the view's lifecycle, so a closed screen stops receiving pages.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.AnchorsModelContract;
import com.valtabex.pro.main.contract.AnchorsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Followed anchors, page by page; online 1 keeps only those online.
 */
@FragmentScope
public class StatusAnchorsPresenter extends BasePresenter<AnchorsModelContract, AnchorsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Next page to request. A refresh starts again from 1; StatusAnchorsSubscriber advances it.
     */
    int pageIndex = 1;

    public StatusAnchorsPresenter(AnchorsModelContract model, AnchorsView rootView) {
        super(model, rootView);
    }

    public void loadAnchors(final boolean refresh, int online) {
        if (refresh) {
            // For example, if pageIndex had reached 3, a refresh resets it to 1 so the first page
            // is fetched again.
            pageIndex = 1;
        }
        // pageIndex is read here, when the request is built. The page actually requested is the
        // value at call time.
        mModel.getAnchors(pageIndex, online)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new StatusAnchorsSubscriber(this, errorHandler, refresh));
    }

    /**
     * The name StatusAnchorsToggleConsumer calls: the same load.
     */
    public void requestAnchors(boolean refresh, int online) {
        loadAnchors(refresh, online);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
