/*
 * Receives user entities from the messages presenter's user lookup and shows each one in the view.
 * The subscription is registered with the presenter's disposables, and every callback does nothing
 * once the view is gone.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.UserEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UserObserver implements Observer<UserEntity> {
    final MessagesPresenter presenter;

    UserObserver(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering on subscribe lets the presenter dispose the lookup even before the first
        // user arrives.
        presenter.addDispose(d);
    }

    @Override
    public void onNext(UserEntity userEntity) {
        if (presenter.mRootView == null) {
            return;
        }
        presenter.mRootView.showUser(userEntity);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mRootView == null) {
            return;
        }
        presenter.mRootView.hideLoading();
    }

    @Override
    public void onComplete() {
        // The loading indicator is hidden on completion or error, and only while the view is attached.
        if (presenter.mRootView == null) {
            return;
        }
        presenter.mRootView.hideLoading();
    }
}
