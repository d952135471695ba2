/*
 * Gathers every row a page's stream emits and, on completion, passes the list to loadUsers, or
 * only hides the loading indicator when the page gave no rows.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Entity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Collects the rows of a page and asks for their users' online and VIP status (loadUsers).
 */
class ProcessedMessageSubscriber implements Observer<Entity> {
    final MessagesPresenter presenter;
    /**
     * Never cleared, so one subscriber serves one stream; rows from a second stream would be
     * appended to the first.
     */
    private final List<Entity> rows = new ArrayList<>();

    ProcessedMessageSubscriber(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onNext(Entity entity) {
        rows.add(entity);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        // The view may be gone by completion; then neither branch runs.
        if (presenter.mRootView == null) {
            return;
        }
        if (rows.isEmpty()) {
            presenter.mRootView.hideLoading();
        } else {
            presenter.loadUsers(rows);
        }
    }
}
