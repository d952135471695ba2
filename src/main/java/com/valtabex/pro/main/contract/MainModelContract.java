/*
 * Model contract for the main screen whose seven methods each return an RxJava Observable of a
 * BaseResponse. heartbeat, checkUpdate, getGifts and loginAgora take no arguments, so any
 * user-specific context they need is not supplied by the caller.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.AgoraLoginRes;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.CheckUpdateEntity;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

/**
 * Groups purchase acknowledgement, products, the Firebase token upload, the heartbeat, update
 * check, gifts and Agora login behind one model.
 */
public interface MainModelContract extends IModel {
    Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity purchaseEntity);

    /**
     * It has the same boolean-and-payCategory shape as GiftModelContract.getGiftProducts and
     * PurchaseModelContract.getProducts.
     */
    Observable<BaseResponse<List<Product>>> getProducts(boolean b, int payCategory);

    Observable<BaseResponse<String>> uploadFirebaseToken(String token);

    Observable<BaseResponse<String>> heartbeat();

    Observable<BaseResponse<CheckUpdateEntity>> checkUpdate();

    Observable<BaseResponse<List<GiftResponse>>> getGifts();

    Observable<BaseResponse<AgoraLoginRes>> loginAgora();
}
