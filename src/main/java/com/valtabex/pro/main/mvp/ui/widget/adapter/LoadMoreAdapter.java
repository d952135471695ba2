package com.valtabex.pro.main.mvp.ui.widget.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A RecyclerArrayAdapter with a load-more footer. The footer's state is 1 (more to load), 2 (the
 * last load failed) or 3 (nothing more); each bind reports the state through onLoadMore,
 * onShowError or onShowEmpty, and a tap on the footer reaches onFooterClick, onRetryClick or
 * onHeaderClick by the same state.
 */
public abstract class LoadMoreAdapter<T> extends RecyclerArrayAdapter<T> {
    final AdapterLoadHolder loadHolder = new AdapterLoadHolder(this);

    public LoadMoreAdapter(@Nullable Context context) {
        super(context);
        footers.add(loadHolder);
    }

    /** The footer was tapped while more can be loaded. */
    void onFooterClick() {
        onLoadMore();
    }

    /** The footer was tapped after the end was reached. */
    void onHeaderClick() {
    }

    /** The footer was tapped after a failed load: load again. */
    void onRetryClick() {
        loadHolder.state = 1;
        loadHolder.retryPending = false;
        notifyItemChanged(getItemCount() - 1);
    }

    protected void onLoadMore() {
    }

    protected void onShowError() {
    }

    protected void onShowEmpty() {
    }

    public static class AdapterLoadHolder implements RecyclerArrayAdapter.ItemView {
        final LoadMoreAdapter adapter;
        int state = 1;
        boolean emptyPending;
        boolean retryPending;

        AdapterLoadHolder(LoadMoreAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setMinHeight((int) (48 * parent.getResources().getDisplayMetrics().density));
            return view;
        }

        @Override
        public void onBindView(View headerView) {
            switch (state) {
                case 2:
                    headerView.setOnClickListener(new RetryClickListener(this));
                    break;
                case 3:
                    headerView.setOnClickListener(new HeaderClickListener(this));
                    break;
                default:
                    headerView.setOnClickListener(new FooterClickListener(this));
                    break;
            }
            headerView.post(new LoadStateRunnable(this));
        }
    }
}
