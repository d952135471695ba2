package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.core.call.CallManager;
import com.valtabex.pro.main.contract.VideoPrepareModel;
import com.valtabex.pro.main.contract.VideoPrepareView;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.VideoPrepareEntity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The outgoing call's waiting screen: the caller's coins, video/prepare (the call record on the
 * server), the RTM invitation carrying the call's id, and the waiting time with its timeout.
 */
@ActivityScope
public class VideoInvitationPresenter extends BasePresenter<VideoPrepareModel, VideoPrepareView> {
    /** Seconds the callee has to answer before the invitation is withdrawn. */
    static final long ANSWER_TIMEOUT_SECONDS = 60;

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VideoInvitationPresenter(VideoPrepareModel model, VideoPrepareView rootView) {
        super(model, rootView);
    }

    /** The caller's coins (user/my/coin); the screen then shows its preview. */
    public void fetchUnreadCount() {
        mModel.fetchUnreadCount()
                .subscribeOn(Schedulers.io())
                .map(res -> "0".equals(res.getCode()) && res.getData() != null ? res.getData() : 0)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoInvitationSubscriber(this, errorHandler));
    }

    /** Opens the call on the server; code "0" hands its id to the view, any other code its message. */
    public void prepareVideo(int calledUserAccount) {
        mModel.prepareVideo(calledUserAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoPrepareEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoPrepareEntity> res) {
                        if ("0".equals(res.getCode())) {
                            mRootView.showVideoPrepare(res.getData());
                        } else {
                            mRootView.showPrepareError(res.getCode(), res.getMsgByCode(application, res.getCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFinish();
                    }
                });
    }

    /** Invites the callee over RTM with the call's id; once sent, the waiting time runs. */
    public void sendInvitation(int userId, int videoId) {
        CallManager.getInstance().sendLocalInvitation(String.valueOf(userId), String.valueOf(videoId))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(code -> {
                    if (code == 0) {
                        mRootView.showReady();
                        startWaiting();
                    } else {
                        mRootView.showMessage(application.getString(R.string.call_failed));
                        mRootView.onFinish();
                    }
                });
    }

    /** Withdraws the invitation; the RTM answer arrives as the event local_invitation_canceled. */
    public void cancelInvitation() {
        CallManager.getInstance().cancelLocalInvitation().subscribe();
    }

    private void startWaiting() {
        addDispose(Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntervalTickConsumer(this)));
        addDispose(Observable.timer(ANSWER_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimeoutTickConsumer(this)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
