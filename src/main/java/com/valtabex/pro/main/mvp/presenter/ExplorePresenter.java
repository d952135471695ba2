/*
 * Paged feed loading, plus liking and unliking single posts. requestFeeds first asks for external
 * storage permission and passes the refresh flag to ExplorePermissionCallback. loadFeeds resets
 * the page on a refresh, shows loading only for a refresh, and hands each page to
 * FeedListSubscriber with the same flag. The list, adapter, page and insertStart are
 * package-private, so classes in this package can read and change them.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.FeedModelContract;
import com.valtabex.pro.main.contract.FeedView;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The feed (feed/list), page by page, and liking or unliking a post (feed/like, feed/unlike).
 */
@FragmentScope
public class ExplorePresenter extends BasePresenter<FeedModelContract, FeedView> {
    /**
     * Sent as the page size with every page number to getFeeds.
     */
    static final int PAGE_SIZE = 10;

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    List<FeedEntity> feedList;
    RecyclerView.Adapter feedAdapter;

    /**
     * Starts at 1 and is reset to 1 on refresh; no method in this class increments it.
     */
    int page = 1;
    int insertStart;

    public ExplorePresenter(FeedModelContract model, FeedView rootView) {
        super(model, rootView);
    }

    /** Loads the feed from its first page (refresh) or its next page, once storage may be used. */
    public void requestFeeds(boolean refresh) {
        // Loading waits for the permission result. The callback receives the refresh flag so it
        // can carry on the same kind of load.
        PermissionUtil.externalStorage(new ExplorePermissionCallback(this, refresh), mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * Package-private entry that only forwards to loadFeeds.
     */
    void loadData(boolean refresh) {
        loadFeeds(refresh);
    }

    /** A refresh starts again from page 1 and skips the cached pages. */
    public void loadFeeds(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // Marked at once, not when the request is subscribed, so the list's end asks no second time.
        mRootView.refreshFeeds();
        // A failed request is retried up to 3 times, with a delay of 2 between tries, before
        // FeedListSubscriber sees the error. The first subscribeOn keeps the request on io, while
        // the later one runs the doOnSubscribe step on the main thread.
        mModel.getFeeds(page, PAGE_SIZE, refresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Only a refresh shows the loading state, so loading another page leaves the
                    // list on screen.
                    if (refresh) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, and by then the view may
                    // already be detached.
                    if (mRootView == null) {
                        return;
                    }
                    // completeFeedLoad runs after every load, but hideLoading runs only for a
                    // refresh, matching the showLoading call above.
                    mRootView.completeFeedLoad();
                    if (refresh) {
                        mRootView.hideLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FeedListSubscriber(this, errorHandler, refresh));
    }

    /**
     * Only the id goes to the model, while the FeedEntity is handed to ExploreLikeSubscriber for
     * the reply.
     */
    public void likeFeed(int feedId, FeedEntity feed) {
        mModel.likeFeed(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ExploreLikeSubscriber(this, errorHandler, feed));
    }

    /**
     * This mirrors likeFeed, with unlikeFeed and ExploreUnlikeSubscriber instead.
     */
    public void unlikeFeed(int feedId, FeedEntity feed) {
        mModel.unlikeFeed(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ExploreUnlikeSubscriber(this, errorHandler, feed));
    }

    @Override
    public void onDestroy() {
        // The adapter and the list are dropped along with the services, so no list or adapter
        // outlives the presenter.
        super.onDestroy();
        this.feedAdapter = null;
        this.feedList = null;
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
