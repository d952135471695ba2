/*
 * Runs the adapter callback for the holder's current state. State 1 asks for more data; states 3
 * and 2 show the empty and error views unless their pending flag is set. Any other state does
 * nothing.
 */
package com.valtabex.pro.main.mvp.ui.widget.adapter;

class LoadStateRunnable implements Runnable {
    final LoadMoreAdapter.AdapterLoadHolder holder;

    LoadStateRunnable(LoadMoreAdapter.AdapterLoadHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (holder.state) {
            case 3:
                if (!holder.emptyPending) {
                    holder.adapter.onShowEmpty();
                }
                // Cleared on both paths, so a set flag skips only one run.
                holder.emptyPending = false;
                break;
            case 1:
                holder.adapter.onLoadMore();
                break;
            case 2:
                if (!holder.retryPending) {
                    holder.adapter.onShowError();
                }
                holder.retryPending = false;
                break;
        }
    }
}
