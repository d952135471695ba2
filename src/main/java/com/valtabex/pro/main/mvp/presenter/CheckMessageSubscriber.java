/*
 * Handles the server check of an outgoing text message. The view always receives the check result,
 * keyed by the message time. On code "0" the message is delivered at its list position, a free
 * send is logged as an analytics event, and a coin balance request is started whose result updates
 * the view.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.annotation.SuppressLint;

import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.contract.GiftModelContract;
import com.valtabex.pro.main.contract.GiftPurchaseView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.CheckMessageRes;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

class CheckMessageSubscriber extends ErrorHandleSubscriber<BaseResponse<CheckMessageRes>> {
    final TextChatPresenter presenter;
    /**
     * The message under check. Its time identifies it to the view, and the message itself is
     * passed to deliverMessage.
     */
    final TextMessageEntity entity;
    /**
     * Position of the message in the chat list. It is passed to deliverMessage and to getMyCoin
     * unchanged.
     */
    final int position;

    CheckMessageSubscriber(TextChatPresenter presenter, RxErrorHandler errorHandler, TextMessageEntity entity, int position) {
        super(errorHandler);
        this.presenter = presenter;
        this.entity = entity;
        this.position = position;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onNext(BaseResponse<CheckMessageRes> baseResponse) {
        // The view sees the result before the code is checked, so it also gets failure responses.
        if (presenter.mRootView != null) {
            ((GiftPurchaseView) presenter.mRootView).showCheckMessageResult(entity.getTime(), baseResponse);
        }
        if ("0".equals(baseResponse.getCode())) {
            // The analytics event is logged only when data is present and free_count is positive.
            if (baseResponse.getData() != null && baseResponse.getData().getFree_count() > 0) {
                // 记录日志
                AnalyticsManager.getInstance().logEvent("chat_free_send_event");
            }
            // The balance request is built after deliverMessage is called. It runs on the IO
            // scheduler and is retried up to 3 times, 2 seconds apart.
            presenter.deliverMessage(position, entity);
            ((GiftModelContract) presenter.mModel).getMyCoin(position)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        // The balance is shown only while the view exists and the response carries
                        // data. Failures of this inner request are ignored by the empty error
                        // callback.
                        if (presenter.mRootView != null && res.getData() != null) {
                            // 更新UI
                            ((GiftPurchaseView) presenter.mRootView).showCoinBalance(res.getData().getRemain_coin());
                        }
                    }, throwable -> { /*TODO:无需处理*/ });
        }
    }

    /**
     * Only the outer check subscription goes to addDispose.
     */
    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }
}
