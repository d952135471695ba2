/*
 * Runs the follow list screen. requestFollows asks for storage permission with a
 * FollowPermissionCallback, requestFollowList reloads using the stored type, and loadData does the
 * fetch. loadData sends each page to FollowListSubscriber (type 0) or to FollowPageSubscriber, on
 * the main thread. follow and cancelFollow share changeFollow, which reports the result to the
 * view.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.FollowModelContract;
import com.valtabex.pro.main.contract.FollowView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * My following list (type 0, follow/getfollowing) or my followers (type 1, follow/getfans), page
 * by page, and following back or unfollowing from a row.
 */
@ActivityScope
public class FollowPresenter extends BasePresenter<FollowModelContract, FollowView> {
    static final int PAGE_SIZE = 20;

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    List<FollowEntity> followList;
    RecyclerView.Adapter adapter;

    /**
     * Next page to ask for. Each refresh puts it back to 1, and nothing in this class moves it
     * forward.
     */
    int page = 1;
    int insertStart;
    /**
     * Selects the request: 0 asks for the following list, and any other value asks for the
     * followers.
     */
    int type;
    /** Counts the refreshes: a page asked for before the latest refresh is dropped when it comes. */
    private int generation;

    public FollowPresenter(FollowModelContract model, FollowView rootView) {
        super(model, rootView);
    }

    /** Loads the list of this type from its first page (refresh) or its next page, once storage may be used. */
    public void requestFollows(int type, boolean refresh) {
        this.type = type;
        // type is stored before the permission check so that a later requestFollowList loads the
        // same list.
        PermissionUtil.externalStorage(new FollowPermissionCallback(this, refresh), mRootView.getFollowRxPermissions(), errorHandler);
    }

    void requestFollowList(boolean refresh) {
        loadData(type, refresh);
    }

    public void loadData(int type, boolean refresh) {
        this.type = type;
        if (refresh) {
            page = 1;
            // Example: a page requested at generation 3 is still pending when a refresh raises the
            // count to 4. That reply then fails the filter below and is dropped.
            generation++;
        }
        int requested = generation;
        // Marked at once, not when the request is subscribed, so the list's end asks no second time.
        mRootView.resetFollows();
        Observable<BaseResponse<List<FollowEntity>>> list = type == 0
                ? mModel.getFollows(page, PAGE_SIZE, refresh)
                : mModel.getFollowers(page, PAGE_SIZE, refresh);
        // Failures are retried up to three times, two seconds apart, before the subscriber sees
        // the error.
        list.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Only a refresh shows the loading view. The subscribeOn(main thread) placed
                    // after this step makes this callback run on the UI thread, while the request
                    // itself stays on io.
                    if (refresh) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The view may be detached by the time the stream ends, so it is left alone
                    // then.
                    if (mRootView == null) {
                        return;
                    }
                    // doFinally runs however the stream ends, whether by success, error or
                    // disposal, so the list's loading mark is released.
                    mRootView.completeFollowLoad();
                    if (refresh) {
                        mRootView.hideLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .filter(response -> requested == generation)
                .subscribe(type == 0 ? new FollowListSubscriber(this, errorHandler, refresh)
                        : new FollowPageSubscriber(this, errorHandler, refresh));
    }

    /** Follows the user back (follow/confirm). */
    public void follow(String userId, FollowEntity entity) {
        changeFollow(mModel.followUser(userId), true, entity);
    }

    /** Unfollows the user (follow/cancel). */
    public void cancelFollow(String userId, FollowEntity entity) {
        changeFollow(mModel.unfollowUser(userId), false, entity);
    }

    private void changeFollow(Observable<BaseResponse<String>> request, boolean follow, FollowEntity entity) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Code "0" means success; the view then updates entity's row with the new
                        // follow state.
                        if ("0".equals(response.getCode())) {
                            mRootView.showFollow(follow, entity);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.followList = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
