/*
 * Loads the signed-in user's video call history one page at a time and turns each record into a
 * row for CallHistoryView. loadHistory resets the page to 0 on pull-to-refresh, asks the model for
 * that page off the main thread, and hands the reply to CallHistorySubscriber together with the
 * refresh flag. renderHistory builds the rows, and it advances page only when a non-empty list
 * arrives, so the next loadHistory asks for the following page.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.app.utils.DateUtils;
import com.valtabex.pro.main.contract.CallHistoryView;
import com.valtabex.pro.main.contract.VideoHistoryModel;
import com.valtabex.pro.main.mvp.model.entity.CallHistoryEntity;
import com.valtabex.pro.main.mvp.model.entity.PageReq;
import com.valtabex.pro.main.mvp.model.entity.VideoHistoryEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CallHistoryPresenter extends BasePresenter<VideoHistoryModel, CallHistoryView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Next page number to request. It is reset to 0 on refresh and raised by one for each
     * non-empty page rendered.
     */
    private int page = 0;

    public CallHistoryPresenter(VideoHistoryModel model, CallHistoryView rootView) {
        super(model, rootView);
    }

    /**
     * Converts history records into CallHistoryEntity rows and gives them to the view with the
     * refresh flag. A null or empty list still calls showCallHistory, with an empty list, and
     * leaves page unchanged.
     */
    final void renderHistory(List<VideoHistoryEntity> videoHistoryEntityList, boolean pull2Refresh) {
        ArrayList<CallHistoryEntity> callHistoryEntityList = new ArrayList<>();
        if (videoHistoryEntityList == null || videoHistoryEntityList.isEmpty()) {
            if (mRootView != null) {
                mRootView.showCallHistory(pull2Refresh, callHistoryEntityList);
            }
            return;
        }
        LogUtils.eTag(TAG, "videoHistoryEntityList size:" + videoHistoryEntityList.size());
        // page grows before the rows are built, so it counts pages received, not rows.
        page += 1;
        for (int i = 0; i < videoHistoryEntityList.size(); i++) {
            CallHistoryEntity callHistoryEntity = new CallHistoryEntity();
            callHistoryEntity.setPortrait(videoHistoryEntityList.get(i).getUser().getPortrait());
            callHistoryEntity.setNick_name(videoHistoryEntityList.get(i).getUser().getNick_name());
            callHistoryEntity.setId(videoHistoryEntityList.get(i).getUser().getId());
            callHistoryEntity.setOnline(videoHistoryEntityList.get(i).getUser().isIs_online());
            int callTimeDuring = videoHistoryEntityList.get(i).getVideo().getCall_duration();
            int hour = 0;
            int minutes = 0;
            int second;
            // Splits the duration in seconds. For example, 3725 gives hour 1, rest 125, minutes 2
            // and second 5. Below 3600 the hour stays 0, so 125 gives 2 minutes and 5 seconds.
            if (callTimeDuring >= 3600) {
                hour = callTimeDuring / 3600;
                int rest = callTimeDuring - hour * 3600;
                minutes = rest / 60;
                second = rest - minutes * 60;
            } else {
                minutes = callTimeDuring / 60;
                second = callTimeDuring - minutes * 60;

            }
            // Format the call duration as [hh:]mm:ss
            StringBuilder builder = new StringBuilder();
            // The hour is printed only when above 0, and single digits get a leading zero. So 3725
            // becomes 01:02:05 and 125 becomes 02:05.
            if (hour > 0) {
                builder.append(hour > 9 ? hour :  ("0" + hour)).append(":");
            }
            builder.append(minutes > 9 ? minutes :  ("0" + minutes)).append(":")
                    .append(second > 9 ? second :  ("0" + second));
            callHistoryEntity.setTimeDuring(builder.toString());
            // start_time is multiplied by 1000L, treating it as seconds and turning it into
            // milliseconds in long arithmetic, so large values cannot overflow int.
            callHistoryEntity.setTime(DateUtils.formatTime(videoHistoryEntityList.get(i).
                    getVideo().getStart_time() * 1000L));
            callHistoryEntity.setVip(videoHistoryEntityList.get(i).getUser().
                    isIs_vip());
            callHistoryEntityList.add(callHistoryEntity);
        }
        if (mRootView != null) {
            mRootView.showCallHistory(pull2Refresh, callHistoryEntityList);
        }
    }

    /**
     * Disposed at the start of loadHistory whenever it holds a subscription that is still active.
     */
    Disposable disposable;

    public void loadHistory(boolean pull2Refresh) {
        // A stored user_id below 1 means no signed-in user. Loading is hidden and no request is
        // sent.
        if (SPStaticUtils.getInt("user_id") < 1) {
            mRootView.hideLoading();
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // A refresh restarts from page 0. A load-more keeps the page that earlier renders
        // advanced.
        if (pull2Refresh) {
            page = 0;
        }
        // Retries up to 3 times, 2 seconds apart, and is bound to the view's lifecycle.
        // pull2Refresh travels with the subscriber so the result is shown either as a refresh or
        // as an append.
        mModel.fetchVideoHistory(new PageReq(page))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CallHistorySubscriber(this, errorHandler, pull2Refresh));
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
