package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.ProfileModel2;
import com.valtabex.pro.main.contract.ProfileView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The anchor profile: the user's info, received gifts and private videos in one load; follow,
 * unfollow, report and block.
 */
@ActivityScope
public class AnchorDetailPresenter extends BasePresenter<ProfileModel2, ProfileView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AnchorDetailPresenter(ProfileModel2 model, ProfileView rootView) {
        super(model, rootView);
    }

    /**
     * The three requests run together; the view gets each part of the combined reply.
     */
    public void loadDetail(int anchorId) {
        Observable.zip(mModel.fetchProfile(anchorId), mModel.fetchGifts(anchorId), mModel.fetchPrivateVideos(anchorId),
                new AnchorDetailCombiner(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnchorDetailObserver(this));
    }

    /** follow/confirm: "0" makes the view show the anchor as followed. */
    public void follow(int anchorId) {
        mModel.confirmFollow(String.valueOf(anchorId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(res -> {
                    if ("0".equals(res.getCode())) {
                        mRootView.setFollowing(true);
                    }
                })
                .subscribe(new FollowConfirmSubscriber(this, errorHandler));
    }

    /** follow/cancel. */
    public void cancelFollow(int anchorId) {
        mModel.cancelFollow(String.valueOf(anchorId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorFollowSubscriber(this, errorHandler));
    }

    /** prosecute/submit with the text as typed. */
    public void report(int anchorId, String content) {
        send(mModel.report(anchorId, content));
    }

    /** blacklist/add: the server leaves the anchor out of every list from then on. */
    public void blockUser(int anchorId) {
        send(mModel.addBlacklist(anchorId));
    }

    /** Sends the request and shows the server's message for its reply. */
    private void send(Observable<BaseResponse<String>> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> res) {
                        if (mRootView != null) {
                            mRootView.showMessage(res.getMsgByCode(appManager.getCurrentActivity(), res.getCode()));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
