/*
 * Model contract for purchases. It acknowledges a purchase and emits ConsumeRes, fetches products
 * given a cache-first flag and an int type, and fetches a MediaEntity given two ints. Each reply
 * comes through a BaseResponse Observable.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.MediaEntity;
import com.valtabex.pro.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

public interface ProductPurchaseModel extends IModel {

    Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity entity);

    Observable<BaseResponse<List<Product>>> fetchProducts(boolean useCacheFirst, int googleType);

    /**
     * The first argument is named errorCode and the second mediaId; both are passed through as
     * given.
     */
    Observable<BaseResponse<MediaEntity>> fetchMedia(int errorCode, int mediaId);
}
