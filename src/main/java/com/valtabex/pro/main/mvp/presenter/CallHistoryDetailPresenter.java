/*
 * Two independent loads keyed by one user id. Each request runs on the io scheduler, delivers on
 * the main thread, and passes its reply to its own subscriber, which gets this presenter and the
 * error handler. The two methods do not depend on each other, so they can be called in either
 * order.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.CallHistoryDetailModelContract;
import com.valtabex.pro.main.contract.CallHistoryView2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The calls with one user (video/historyOne) and when the user was last active (user/lastactive).
 */
@ActivityScope
public class CallHistoryDetailPresenter extends BasePresenter<CallHistoryDetailModelContract, CallHistoryView2> {
    /**
     * Both subscribers receive this handler; after onDestroy it is null, so a load started later
     * would pass null.
     */
    RxErrorHandler mErrorHandler;

    public CallHistoryDetailPresenter(CallHistoryDetailModelContract model, CallHistoryView2 rootView) {
        super(model, rootView);
    }

    public void getVideoHistory(int userId) {
        // The reply goes to CallHistoryListSubscriber. This chain has no lifecycle transformer,
        // unlike the chains in ExplorePresenter.
        mModel.getVideoHistory(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallHistoryListSubscriber(this, mErrorHandler));
    }

    public void getLastActive(int userId) {
        // Same threading as getVideoHistory, but LastActiveSubscriber handles the reply.
        mModel.getLastActive(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LastActiveSubscriber(this, mErrorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the error handler is cleared, because it is the only field this presenter adds.
        this.mErrorHandler = null;
    }
}
