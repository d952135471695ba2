/*
 * Model contract that groups the gift catalog, paged gift history, purchase acknowledgement, file
 * upload, gift products and coin queries, each returned as an RxJava Observable of BaseResponse.
 * getGiftHistory pages by page and size, and getGiftProducts takes a flag and a pay category.
 * getCheckMessage and getMyCoin both take an anchor id, so those results are requested per anchor.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.CheckMessageRes;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.GiftRes;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.MyCoinEntity;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.model.entity.UploadFileReq;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface GiftModelContract extends IModel {


    Observable<BaseResponse<List<GiftResponse>>> getGiftList();

    Observable<BaseResponse<GiftRes>> getGiftHistory(int page, int size);


    Observable<BaseResponse<ConsumeRes>> acknowledgeGiftPurchase(AcknowledgePurchaseEntity purchaseEntity);

    /**
     * The upload takes a java.io.File directly, and its response carries an UploadFileReq rather
     * than a plain string.
     */
    Observable<BaseResponse<UploadFileReq>> uploadFile(File file);

    Observable<BaseResponse<List<Product>>> getGiftProducts(boolean b, int payCategory);

    Observable<BaseResponse<Integer>> getGiftCoinBalance();

    Observable<BaseResponse<CheckMessageRes>> getCheckMessage(int anchorId);

    Observable<BaseResponse<MyCoinEntity>> getMyCoin(int anchorId);
}
