/*
 * Pairs the view and model contracts of a live video room. The Model makes the network calls:
 * fetching gifts, user info, products and the coin balance, sending a gift, consuming a purchase,
 * and starting, heartbeating and ending a video by videoId. Each call emits a BaseResponse through
 * an RxJava Observable. View2 receives the results: heartbeat entities, user info, gift sends, a
 * countdown, product and SKU lists, viewer count and rank. It also gets loading state and purchase
 * errors, and it exposes its Activity.
 */
package com.valtabex.pro.main.contract;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.GiftRes;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.HeartBeatEntity;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.List;

public interface LiveRoomContract {

    /**
     * The view half of the contract, which the presenter calls to push results and state changes.
     */
    interface View2 extends IView {
        void showHeartBeat(HeartBeatEntity charmMax);
        /**
         * Takes the same entity type as showHeartBeat, plus an int position.
         */
        void showHeartBeatWithCount(HeartBeatEntity fans, int position);
        void showMessage(String message, String type);
        void showUserInfo(UserInfo entity);
        void onGiftSent(int i, int count);
        void showCountdown(long leftTime);
        void showPurchaseError(PendingAction pendingAction);
        /**
         * Turns the loading indicator on or off according to the flag.
         */
        void setLoading(boolean b);
        void showProducts(List<Product> products);
        void showPurchaseItems(List<SkuDetails> purchases);
        void showGifts(List<GiftResponse> gifts);
        void showViewerCount(int viewerCount);
        void showRank(int rank);
        Activity getActivity();
        void onFinish();
    }

    /**
     * The model half of the contract. Every method returns an Observable of a BaseResponse.
     */
    interface Model extends IModel {
        Observable<BaseResponse<List<GiftResponse>>> fetchGifts();
        Observable<BaseResponse<UserInfo>> fetchUserInfo(int id);
        Observable<BaseResponse<GiftRes>> sendGift(int id, int count);
        Observable<BaseResponse<ConsumeRes>> consumePurchase(AcknowledgePurchaseEntity acknowledgePurchaseEntity);
        /**
         * Unlike fetchGifts, this call takes a cache-first flag and an int type, and it replies
         * with Product items.
         */
        Observable<BaseResponse<List<Product>>> fetchProducts(boolean useCacheFirst, int googletype);
        /**
         * sendHeartBeat and startVideo share argument and reply types.
         */
        Observable<BaseResponse<HeartBeatEntity>> sendHeartBeat(int videoId);
        /**
         * Takes the same videoId argument as the two video calls around it, but replies with a
         * plain String rather than a HeartBeatEntity.
         */
        Observable<BaseResponse<String>> endVideo(int videoId);
        Observable<BaseResponse<HeartBeatEntity>> startVideo(int videoId);
        /** This user's coins. */
        Observable<BaseResponse<Integer>> fetchMyCoin();
    }
}
