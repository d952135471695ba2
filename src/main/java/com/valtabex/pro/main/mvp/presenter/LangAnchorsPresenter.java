/*
 * Loads anchor lists for a fragment-scoped anchor screen. Each request runs on the io scheduler
 * and delivers on the main thread to its own observer. The page counter for the paged request
 * lives here and is reset on refresh, while the recommended request takes its page from the
 * caller. Injected helpers are cleared in onDestroy.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.AnchorListModel;
import com.valtabex.pro.main.contract.AnchorListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class LangAnchorsPresenter extends BasePresenter<AnchorListModel, AnchorListView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Current page for loadAnchorPage, starting at 1; nothing in this class advances it, and only
     * the refresh branch writes it.
     */
    int page = 1;

    public LangAnchorsPresenter(AnchorListModel model, AnchorListView rootView) {
        super(model, rootView);
    }

    /**
     * Calls the model's fetchLanguages with the given id. The request is retried up to three
     * times, two seconds apart, and is bound to the view's lifecycle so it is disposed with it.
     */
    public void fetchAnchors(String id) {
        mModel.fetchLanguages(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PrivateVideoSubscriber(this, errorHandler));
    }

    /**
     * The page argument shadows the page field, which this call leaves untouched. Unlike the other
     * requests, this one has no retry and no lifecycle binding.
     */
    public void loadRecommendedAnchors(final boolean isLoadFollow, int page, int pageSize) {
        mModel.fetchMatchAnchors(page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LangAnchorsLoadObserver(this, isLoadFollow));
    }

    public void loadAnchorPage(final boolean isFromRefresh, int requestType, int pageSize) {
        // Refresh restarts from the first page before the request is built; for example, page 4
        // becomes 1.
        if (isFromRefresh) {
            page = 1;
        }
        mModel.fetchAnchors(page, requestType, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LangAnchorsObserver(this, isFromRefresh));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
