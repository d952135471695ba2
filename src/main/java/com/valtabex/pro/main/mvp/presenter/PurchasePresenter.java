/*
 * Receives the product list response as an ErrorHandleSubscriber, so request errors go to the
 * given RxErrorHandler. A response with code "0" and data is saved whole to the billing holder
 * before its coin products start a second chain; any other response, a null code included, only
 * shows the server's message as a toast.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ActivityUtils;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Product;

import java.util.List;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The coin screen's product list: the coin products (coin > 0) are shown with the server's prices,
 * then their Play details are asked for and given to the view (Play prices, purchasable items).
 */
class PurchasePresenter extends ErrorHandleSubscriber<BaseResponse<List<Product>>> {
    final GetCoinsPresenter presenter;

    PurchasePresenter(GetCoinsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onNext(BaseResponse<List<Product>> response) {
        if ("0".equals(response.getCode()) && response.getData() != null) {
            BillingHelper.CoinRecorderHolder.getInstance().saveProducts(response.getData());
            // Products with coin 0 are saved above but dropped here; for example, coins 100, 0 and
            // 500 leave two products. The chain sets no scheduler, so it starts on the thread
            // calling onNext, and its Disposable is dropped, hence the CheckResult suppression.
            Observable.fromIterable(response.getData())
                    .filter(product -> product.getCoin() > 0)
                    .toList()
                    .doOnSuccess(new ProductListConsumer(this))
                    .flatMap(new ProductListToIdsMapper(this))
                    .flatMap(new SkuQueryFunction(this))
                    .subscribe(new BillingPurchasesConsumer(this));
        } else {
            ToastUtils2.show(ActivityUtils.getTopActivity(), response.getMsg());
        }
    }
}
