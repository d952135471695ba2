package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.MessageEntity;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * One page of conversations (20 rows) from MessageListLoader: the next page starts 20 rows on
 * (after a reload, 20 rows from the top, whatever order the replies come in), the rows go to the
 * view (update: in place of the list), then their users' status is asked for.
 */
class MessageListSubscriber implements SingleObserver<List<MessageEntity>> {
    final MessagesPresenter presenter;
    final boolean update;
    private final int reload;

    MessageListSubscriber(MessagesPresenter presenter, boolean update) {
        this.presenter = presenter;
        this.update = update;
        if (update) {
            presenter.reloads++;
        }
        this.reload = presenter.reloads;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onSuccess(List<MessageEntity> messages) {
        if (!update && reload != presenter.reloads) {
            return;
        }
        presenter.pageIndex = (update ? 0 : presenter.pageIndex) + 20;
        presenter.hasMore = messages.size() >= 20;
        if (presenter.mRootView == null) {
            return;
        }
        presenter.mRootView.showMessages(update, messages);
        presenter.processMessages(messages);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
