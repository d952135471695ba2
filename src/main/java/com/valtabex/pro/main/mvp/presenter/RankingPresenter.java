/*
 * Picks the model call for the ranking type, runs it on an IO thread with retries, and shows a
 * loading indicator from subscription until the stream ends. The response goes to CharmingSorter
 * on the main thread, and onDestroy clears the four framework fields that the factory sets after
 * construction.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.RankingModelContract;
import com.valtabex.pro.main.contract.RankingView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Charming;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads one ranking: rankType 0 the charm ranking (rank/charming), any other value the top givers
 * (rank/topgiver). Each is cached for a minute in its own slot; a refresh skips the cache.
 */
@FragmentScope
public class RankingPresenter extends BasePresenter<RankingModelContract, RankingView> {
    /** The ranking period sent to the server: the whole ranking. */
    static final String RANK_PERIOD = "total";

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RankingPresenter(RankingModelContract model, RankingView rootView) {
        super(model, rootView);
    }

    /**
     * Only 0 picks the charm call; 1, -1 or any other value picks the top-giver call. refresh is
     * passed to the model unchanged, so the model decides whether cached data is used.
     */
    public void loadRanking(int rankType, boolean refresh) {
        Observable<BaseResponse<List<Charming>>> ranking = rankType == 0
                ? mModel.getCharmingRanking(RANK_PERIOD, refresh)
                : mModel.getTopGiverRanking(RANK_PERIOD, refresh);
        // retryWhen resubscribes up to three times, two seconds apart; doOnSubscribe sits below
        // it, so showLoading runs once per call, on the main thread chosen by the second
        // subscribeOn.
        ranking.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs on error and on disposal, when the view may already be
                    // detached, hence the null check.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CharmingSorter(this, errorHandler));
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
