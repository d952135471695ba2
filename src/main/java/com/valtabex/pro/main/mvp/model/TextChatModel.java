/*
 * Network access for a chat screen with gifts and purchases. Each method builds its request, if it
 * needs one, and returns the matching Retrofit observable from the repository manager,
 * unsubscribed and with no caching or mapping. The calls cover the gift list, gift giving,
 * purchase consumption, product and coin-balance lookups, a message-file upload, and two message
 * requests on one API. Gson and Application are injected after construction and nulled in
 * onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.GiftModelContract;
import com.valtabex.pro.main.mvp.model.api.AgoraApi;
import com.valtabex.pro.main.mvp.model.api.GiftApi;
import com.valtabex.pro.main.mvp.model.api.PurchaseApi;
import com.valtabex.pro.main.mvp.model.api.UserApi;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.CheckMessageRes;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.GiftGiveReq;
import com.valtabex.pro.main.mvp.model.entity.GiftRes;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.MessageCheckReq;
import com.valtabex.pro.main.mvp.model.entity.MyCoinEntity;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.model.entity.UploadFileReq;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class TextChatModel extends BaseModel implements GiftModelContract {
    Gson gson;
    Application application;


    public TextChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<GiftResponse>>> getGiftList() {
        return mRepositoryManager.obtainRetrofitService(GiftApi.class).getAllGifts();
    }

    @Override
    public Observable<BaseResponse<GiftRes>> getGiftHistory(int userID, int giftId) {
        GiftGiveReq giftGiveReq = new GiftGiveReq();
        giftGiveReq.setTo_uid(userID);
        giftGiveReq.setGift_id(giftId);
        return mRepositoryManager.obtainRetrofitService(GiftApi.class).giveGift(giftGiveReq);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgeGiftPurchase(AcknowledgePurchaseEntity entity) {
        return mRepositoryManager.obtainRetrofitService(PurchaseApi.class).consumePurchase(entity);
    }

    @Override
    public Observable<BaseResponse<UploadFileReq>> uploadFile(File file) {

        // Builds the same single-part form as ProfileModel.uploadFile, so index 0 is the file
        // part. Here it goes to uploadMsgFile and the reply is typed as UploadFileReq.
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        requestBody.addFormDataPart("file", file.getName(), filePart);
        List<MultipartBody.Part> list = requestBody.build().parts();

        return mRepositoryManager.obtainRetrofitService(UserApi.class).uploadMsgFile(list.get(0).body(), list.get(0));
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getGiftProducts(boolean isRefresh, int purchaseType) {
        return mRepositoryManager.obtainRetrofitService(PurchaseApi.class).getProducts(purchaseType);
    }

    @Override
    public Observable<BaseResponse<Integer>> getGiftCoinBalance() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getMyCoin();
    }

    @Override
    public Observable<BaseResponse<CheckMessageRes>> getCheckMessage(int userId) {
        MessageCheckReq messageCheckReq = new MessageCheckReq(userId);
        return mRepositoryManager.obtainRetrofitService(AgoraApi.class).checkMessage(messageCheckReq);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<MyCoinEntity>> getMyCoin(int userId) {
        MessageCheckReq messageCheckReq = new MessageCheckReq(userId);
        return mRepositoryManager.obtainRetrofitService(AgoraApi.class).sendMessage(messageCheckReq);
    }


}
