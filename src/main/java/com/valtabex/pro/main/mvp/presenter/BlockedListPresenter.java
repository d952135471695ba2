/*
 * Presents the user's block list. requestBlacklist, which reload also calls, fetches the list, and
 * requestDeleteBlacklist unblocks one user id. Both run the model call on an io thread, retry up
 * to three times, deliver results on the main thread to BlockedListSubscriber or
 * BlockedDeleteSubscriber, and are bound to the view's lifecycle so they end with it. errorHandler
 * is handed to each subscriber, so it must be injected before a request is made; onDestroy clears
 * it along with the other injected references.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.BlockListModel;
import com.valtabex.pro.main.contract.ExitView;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;
import com.valtabex.pro.main.mvp.ui.adapter.BlockedListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BlockedListPresenter extends BasePresenter<BlockListModel, ExitView> {
    /**
     * Set from outside after construction, passed to every subscriber, and nulled in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    BlockedListAdapter adapter;
    List<BlockedEntity> blockedList;

    public BlockedListPresenter(BlockListModel model, ExitView rootView) {
        super(model, rootView);
    }

    /**
     * Runs when the lifecycle reaches ON_START and has an empty body.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
    }

    public void reload() {
        requestBlacklist();
    }

    public void requestDeleteBlacklist(int userId) {
        // RetryWithDelay(3, 2) resubscribes after an error up to 3 times, waiting 2 seconds
        // between tries, before the error reaches the subscriber. The io subscribeOn, being
        // nearest the source, decides where the call runs. The later mainThread subscribeOn only
        // moves the doOnSubscribe log onto the main thread.
        mModel.unblockUser(userId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestDeleteBlacklist: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestDeleteBlacklist: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BlockedDeleteSubscriber(this, errorHandler));
    }

    public void requestBlacklist() {
        // With no stored user_token the method returns before showLoading, so no request is sent
        // and the loading state is left untouched.
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        mRootView.showLoading();
        mModel.fetchBlockedList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestGetBlacklist: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestGetBlacklist: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BlockedListSubscriber(this, errorHandler));
    }

    /**
     * super.onDestroy() runs first. Then the injected non-view references are dropped so the
     * presenter no longer holds the Application or the managers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
