/*
 * Handles the product list for TextChatPresenter. On code "0" it saves every product to the
 * CoinRecorderHolder, then runs a second Rx chain over the products whose coin count is above
 * zero. That chain goes through ProductListConsumer2, ProductIdListMapper, QueryProductDetails and
 * PurchaseListConsumer, each given this subscriber. Other codes show the response message as a
 * toast on the top activity. Completion and errors hide loading.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ProductListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Product>>> {

    final TextChatPresenter presenter;
    final int index;

    ProductListSubscriber(TextChatPresenter presenter, RxErrorHandler rxErrorHandler, final int index) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onNext(BaseResponse<List<Product>> listBaseResponse) {
        if ("0".equals(listBaseResponse.getCode())) {
            // The full list is saved, including products that the filter below drops.
            BillingHelper.CoinRecorderHolder.getInstance().saveProducts(listBaseResponse.getData());
            // With products of coin 0, 100 and 500, only the 100 and 500 ones are collected and
            // passed on. The 0-coin one is saved above but never queried.
            Observable.fromIterable(listBaseResponse.getData())
                    .filter(product -> product.getCoin() > 0)
                    .toList()
                    .doOnSuccess(new ProductListConsumer2(this))
                    .flatMap(new ProductIdListMapper(this))
                    .flatMap(new QueryProductDetails(this))
                    .subscribe(new PurchaseListConsumer(this));
        } else {
            // A non-"0" code leaves the product chain unstarted and only shows the server message.
            ToastUtils2.show(ActivityUtils.getTopActivity(), listBaseResponse.getMsg());
        }
    }


    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // Errors are logged, shown as a toast with the throwable's message, and end the loading
        // indicator.
        Log.e(presenter.TAG, "initProducts Rx: " + " Error ");
        ToastUtils2.show(ActivityUtils.getTopActivity(), t.getMessage());
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
