/*
 * Turns a call-history response into display rows for the call history detail view. Each
 * VideoHistoryOneEntity becomes a CallHistoryEntity with a formatted start date and a duration
 * string, and the whole list is passed to showCallHistory. The loading indicator is turned on in
 * onSubscribe and turned off in onComplete or onError.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.utils.DateUtils;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.CallHistoryEntity;
import com.valtabex.pro.main.mvp.model.entity.VideoHistoryOneEntity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CallHistoryListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<VideoHistoryOneEntity>>> {
    final CallHistoryDetailPresenter presenter;

    CallHistoryListSubscriber(CallHistoryDetailPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * Loading is shown when the request starts and is hidden in onComplete or onError.
     */
    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        presenter.mRootView.showLoading();
    }

    @Override
    public void onNext(BaseResponse<List<VideoHistoryOneEntity>> listBaseResponse) {
        // Only code "0" builds and shows a list. Any other code makes no view call here, and the
        // loading indicator is hidden later by onComplete.
        if ("0".equals(listBaseResponse.getCode())) {
            // These counters are reused for every row. Each branch below sets hour, minute and
            // second again, so no value from a previous row carries over.
            int time = 0;
            int hour = 0;
            int minute = 0;
            int second = 0;
            List<VideoHistoryOneEntity> list = listBaseResponse.getData();
            List<CallHistoryEntity> res = new ArrayList<>();
            // Null data still reaches the view, as an empty list.
            if (list != null) {
                CallHistoryEntity entity = null;
                for (int i = 0; i < list.size(); i ++) {
                    entity = new CallHistoryEntity();
                    VideoHistoryOneEntity videoHistoryOneEntity = list.get(i);
                    entity.setTime(DateUtils.formatDate(videoHistoryOneEntity.getStart_time()));
                    time = videoHistoryOneEntity.getCall_duration();
                    // Example with 3725 seconds: hour = 1, the remainder 125 gives minute = 2 and
                    // second = 5, so the row shows "01:02:05".
                    if (time >= 3600) {
                        hour = time / 3600;
                        second = time - hour * 3600;
                        minute = second / 60;
                        second = second - minute * 60;
                    } else {
                        // Example with 125 seconds: minute = 2 and second = 5, so the row shows
                        // "02:05" with no hour part. At exactly 3600 the branch above is used
                        // instead.
                        minute = time / 60;
                        second = time - minute * 60;
                        hour = 0;
                    }
                    // 格式化为 [hh:]mm:ss
                    StringBuilder tempTime = new StringBuilder("");
                    // The hour field appears only when hour > 0. Values of 10 or more are printed
                    // unpadded, so 100 hours reads "100:".
                    if (hour > 0) {
                        tempTime.append(hour > 9 ? String.valueOf(hour) : "0" + hour).append(":");
                    }
                    tempTime.append(minute > 9 ? String.valueOf(minute) : "0" + minute)
                            .append(":")
                            .append(second > 9 ? String.valueOf(second) : "0" + second);
                    entity.setTimeDuring(tempTime.toString());
                    res.add(entity);
                }
            }
            // The view may already be gone when the response arrives. In that case the converted
            // list is dropped.
            if (presenter.mRootView != null) {
                presenter.mRootView.showCallHistory(true, res);
            }
        }
    }



    @Override
    public void onError(Throwable t) {
        // The superclass passes the error to the injected RxErrorHandler. Loading is then hidden
        // here, because onComplete does not run after an error.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
