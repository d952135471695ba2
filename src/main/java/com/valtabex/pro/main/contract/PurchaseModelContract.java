/*
 * Model contract for purchases. Acknowledgement sends an AcknowledgePurchaseEntity and returns a
 * ConsumeRes, and getCoinBalance returns the balance as an Integer. getProducts takes a flag and
 * an int named page here, where MainModelContract names the same position payCategory.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

public interface PurchaseModelContract extends IModel {
    Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity purchaseEntity);

    Observable<BaseResponse<List<Product>>> getProducts(boolean now, int page);

    Observable<BaseResponse<Integer>> getCoinBalance();
}
