/*
 * Consumes the combined anchor detail and pushes its parts to the presenter's view. Subscribing
 * registers the disposable with the presenter and shows loading. Each part (profile, gifts,
 * private videos) is then shown separately, and the loading state is dropped again when the stream
 * ends.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.AnchoDetailResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AnchorDetailObserver implements Observer<AnchoDetailResponse> {
    final AnchorDetailPresenter presenter;

    AnchorDetailObserver(AnchorDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        presenter.mRootView.showLoading();
    }

    @Override
    public void onNext(AnchoDetailResponse anchorDetail) {
        // A detached view drops the whole response. Each part is shown only when non-null, so a
        // missing part leaves that section of the view as it was.
        if (presenter.mRootView != null) {
            if (anchorDetail.getUserInfo() != null) {
                presenter.mRootView.showProfile(anchorDetail.getUserInfo());
            }
            if (anchorDetail.getRece_gifts() != null) {
                presenter.mRootView.showGifts(anchorDetail.getRece_gifts());
            }
            if (anchorDetail.getPrivateVideos() != null) {
                presenter.mRootView.showPrivateVideos(anchorDetail.getPrivateVideos());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors only hide loading here, and no message is shown by this observer.
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    /**
     * Loading is hidden on completion or error, and only while the view is still attached.
     */
    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
