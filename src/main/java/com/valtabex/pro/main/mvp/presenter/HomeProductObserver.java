/*
 * Saves the product list fetched for HomePresenter into the shared BillingHelper holder. A list is
 * saved only when the response code is "0" and the data is non-null. Other codes, errors and
 * completion have no effect, and the disposable received at subscription is not kept.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class HomeProductObserver implements Observer<BaseResponse<List<Product>>> {
    final HomePresenter presenter;

    HomeProductObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(BaseResponse<List<Product>> response) {
        if ("0".equals(response.getCode())) {
            List<Product> data = response.getData();
            if (data != null) {
                BillingHelper.CoinRecorderHolder.getInstance().saveProducts(data);
            }
        }
    }

    /**
     * Errors are dropped without updating any view.
     */
    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
