/*
 * Drives the incoming-call screen. Each user-info and coin request runs on the io scheduler, is
 * delivered on the main thread and is bound to the view's lifecycle. The user lookup feeds the
 * view directly, and the coin answer goes through VideoResponseSubscriber2. The answer to the call
 * goes through CallManager: the accept result reaches VideoResponseSubscriber, while the refusal's
 * result is not observed here. The four collaborator fields are filled from outside and cleared on
 * destroy.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.app.core.call.CallManager;
import com.valtabex.pro.main.contract.UserInfoModel;
import com.valtabex.pro.main.contract.UserInfoView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;

import io.agora.rtm.RemoteInvitation;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The incoming call's screen: who calls (user/info/get), this user's coins (user/my/coin), and the
 * answer to the RTM invitation.
 */
@ActivityScope
public class VideoResponsePresenter extends BasePresenter<UserInfoModel, UserInfoView> {
    /**
     * Read when each subscriber is built in fetchUserInfo, fetchUnreadCount and answerCall, so it
     * must be set before any of them runs.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VideoResponsePresenter(UserInfoModel model, UserInfoView rootView) {
        super(model, rootView);
    }

    public void fetchUserInfo(int userId) {
        // Bound to the view's lifecycle, so showUserInfo is not reached once the screen is gone.
        mModel.fetchUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> res) {
                        // Any other code is dropped without telling the view; a failed request
                        // goes to the error handler through the subscriber's onError instead.
                        if ("0".equals(res.getCode())) {
                            mRootView.showUserInfo(res.getData());
                        }
                    }
                });
    }

    public void fetchUnreadCount() {
        mModel.fetchUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoResponseSubscriber2(this, errorHandler));
    }

    /** Accepts at RTM; HomeActivity then posts remote_invitation_accepted. */
    public void answerCall(RemoteInvitation invitation) {
        // Bound to the view's lifecycle, so VideoResponseSubscriber gets no result once the screen
        // has closed.
        CallManager.getInstance().acceptRemoteInvitation(invitation)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoResponseSubscriber(this, errorHandler));
    }

    /** Refuses at RTM; HomeActivity then posts remote_invitation_refused. */
    public void refuseCall(RemoteInvitation invitation) {
        // Not bound to the lifecycle, unlike answerCall, so the refusal still goes out if the
        // screen closes right after.
        CallManager.getInstance().refuseRemoteInvitation(invitation).subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the collaborators so the finished presenter no longer holds them; any call made
        // after this would find them null.
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
