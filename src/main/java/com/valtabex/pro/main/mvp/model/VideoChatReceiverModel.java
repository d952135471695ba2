/*
 * Provides the network calls behind LiveRoomContract.Model: gift listing and gifting, user info,
 * purchase consumption and products, the coin balance, and start, heartbeat and end of a video
 * session. Each method gets a Retrofit service interface from the repository manager, builds a
 * request body where one is needed, and returns the service's Observable unchanged. Gson and the
 * Application are set by VideoChatReceiverModelInjector after construction and cleared in
 * onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.LiveRoomContract;
import com.valtabex.pro.main.mvp.model.api.GiftApi;
import com.valtabex.pro.main.mvp.model.api.PurchaseApi;
import com.valtabex.pro.main.mvp.model.api.UserInfoApi;
import com.valtabex.pro.main.mvp.model.api.VideoApi;
import com.valtabex.pro.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.ConsumeRes;
import com.valtabex.pro.main.mvp.model.entity.GiftGiveReq;
import com.valtabex.pro.main.mvp.model.entity.GiftRes;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.HeartBeatEntity;
import com.valtabex.pro.main.mvp.model.entity.HeartbeatReq;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;
import com.valtabex.pro.main.mvp.model.entity.VideoEndReq;
import com.valtabex.pro.main.mvp.model.entity.VideoStartReq;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class VideoChatReceiverModel extends BaseModel implements LiveRoomContract.Model {

    /**
     * Filled in by VideoChatReceiverModelInjector right after the constructor and reset to null in
     * onDestroy.
     */
    Gson gson;
    Application application;

    public VideoChatReceiverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<GiftResponse>>> fetchGifts() {
        // The service interface is obtained from the repository manager on each call rather than
        // kept in a field of this model.
        return mRepositoryManager.obtainRetrofitService(GiftApi.class).getAllGifts();
    }

    @Override
    public Observable<BaseResponse<UserInfo>> fetchUserInfo(int userId) {
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class).getUserInfo(userId);
    }

    @Override
    public Observable<BaseResponse<GiftRes>> sendGift(int toUid, int giftId) {
        // The recipient and gift ids are copied into a GiftGiveReq body for GiftApi.giveGift. For
        // example, toUid 42 and giftId 7 become to_uid 42 and gift_id 7.
        GiftGiveReq req = new GiftGiveReq();
        req.setTo_uid(toUid);
        req.setGift_id(giftId);
        return mRepositoryManager.obtainRetrofitService(GiftApi.class).giveGift(req);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> consumePurchase(AcknowledgePurchaseEntity entity) {
        // The purchase entity is forwarded as given, with no change, to
        // PurchaseApi.consumePurchase.
        return mRepositoryManager.obtainRetrofitService(PurchaseApi.class).consumePurchase(entity);
    }

    @Override
    public Observable<BaseResponse<List<Product>>> fetchProducts(boolean isSubscription, int count) {
        return mRepositoryManager.obtainRetrofitService(PurchaseApi.class).getProducts(count);
    }

    @Override
    public Observable<BaseResponse<HeartBeatEntity>> sendHeartBeat(int videoId) {
        // Heartbeat, end and start each wrap videoId in their own request class (HeartbeatReq,
        // VideoEndReq, VideoStartReq) and post it to the matching VideoApi method.
        HeartbeatReq req = new HeartbeatReq();
        req.setVideo_id(videoId);
        return mRepositoryManager.obtainRetrofitService(VideoApi.class).heartbeat(req);
    }

    @Override
    public Observable<BaseResponse<String>> endVideo(int videoId) {
        VideoEndReq req = new VideoEndReq();
        req.setVideo_id(videoId);
        return mRepositoryManager.obtainRetrofitService(VideoApi.class).endVideo(req);
    }

    @Override
    public Observable<BaseResponse<HeartBeatEntity>> startVideo(int videoId) {
        VideoStartReq req = new VideoStartReq();
        req.setVideo_id(videoId);
        return mRepositoryManager.obtainRetrofitService(VideoApi.class).startVideo(req);
    }

    @Override
    public Observable<BaseResponse<Integer>> fetchMyCoin() {
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class).getMyCoin();
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Afterwards the two injected references are dropped, so any
        // later read of gson or application on this instance sees null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
