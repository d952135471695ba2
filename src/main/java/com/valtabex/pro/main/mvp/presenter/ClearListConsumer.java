/*
 * When a Long value arrives, this empties the VideoChatReceiverPresenter message list, refreshes
 * its adapter and hides the given RecyclerView. The emitted number itself is ignored.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.functions.Consumer;

class ClearListConsumer implements Consumer<Long> {

    final VideoChatReceiverPresenter presenter;
    final RecyclerView recyclerView;

    ClearListConsumer(VideoChatReceiverPresenter presenter, RecyclerView recyclerView) {
        this.presenter = presenter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // A detached view means the list, adapter and RecyclerView are all left untouched.
        if (presenter.mRootView == null) {
            return;
        }
        presenter.messages.clear();
        // The adapter is told after the clear, so it never reports rows that are gone.
        presenter.adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.GONE);
    }
}
