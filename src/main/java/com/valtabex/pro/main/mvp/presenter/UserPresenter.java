/*
 * Drives a paged user list. loadUsers fetches one page from the model and hands it to
 * UserListSubscriber, and the refresh flag decides the page reset and what the view shows at the
 * start and end. On creation the presenter requests external storage permission with refresh set
 * to true, through UserPermissionCallback. The list, adapter and injected services are fields it
 * shares with its helper classes, and they are cleared on destroy.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.PermissionView;
import com.valtabex.pro.main.contract.UserListModel;
import com.valtabex.pro.main.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UserPresenter extends BasePresenter<UserListModel, PermissionView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    List<User> mUsers;
    RecyclerView.Adapter mAdapter;

    /**
     * Page numbers start at 1. A refresh resets the page to 1, and loadUsers never advances it.
     */
    int mPage = 1;
    int mTotalPages;
    private boolean mFirstLoad = true;

    public UserPresenter(UserListModel model, PermissionView rootView) {
        super(model, rootView);
    }

    final void loadUsers(boolean refresh) {
        if (refresh) {
            // 从 1 开始。
            mPage = 1;
        }
        // 第一次刷新不强制请求最新数据，之后的刷新才强制请求。
        boolean isRequestFreshData = refresh && !mFirstLoad;
        if (refresh && mFirstLoad) {
            mFirstLoad = false;
        }

        mModel.fetchUsers(mPage, isRequestFreshData)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (refresh) {
                        mRootView.showLoading();// 显示下拉刷新的进度条
                    } else {
                        mRootView.requestPermissions();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh) {
                        mRootView.hideLoading();// 隐藏下拉刷新的进度条
                    } else {
                        mRootView.showPermissionRationale();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserListSubscriber(this, mErrorHandler, refresh));
    }

    public void requestStoragePermission(boolean refresh) {
        PermissionUtil.externalStorage(new UserPermissionCallback(this, refresh), mRootView.getRxPermissions(), mErrorHandler);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        requestStoragePermission(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mUsers = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
