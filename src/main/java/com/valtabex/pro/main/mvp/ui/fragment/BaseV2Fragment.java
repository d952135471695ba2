package com.valtabex.pro.main.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

/**
 * The app's base page. A pager keeps every page alive, so a page loads its data the first time
 * the user sees it (loadInitialData) and counts each time it comes into view (trackPageView).
 */
public abstract class BaseV2Fragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean viewReady;
    private boolean loaded;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        onShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onShown();
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        loaded = false;
        super.onDestroyView();
    }

    private void onShown() {
        if (!viewReady || !getUserVisibleHint()) {
            return;
        }
        if (!loaded) {
            loaded = true;
            loadInitialData();
        }
        trackPageView();
    }

    /** The page's first load, once its view exists and it is in view. */
    protected void loadInitialData() {
    }

    /** The page came into view. */
    protected void trackPageView() {
    }

    /** The user reached the end of the list. */
    public void loadMoreAnchors() {
    }

    /**
     * Shows a "loading more" row under the adapter's items while hasMore; when that row comes into
     * view (the user reached the end), loadMoreAnchors runs once, until the next update.
     */
    protected void updateLoadMore(boolean hasMore, RecyclerArrayAdapter adapter) {
        if (loadMoreFooter == null) {
            loadMoreFooter = new LoadMoreFooter();
        }
        moreRequested = false;
        adapter.removeFooter(loadMoreFooter);
        if (hasMore) {
            adapter.addFooter(loadMoreFooter);
        }
    }

    private RecyclerArrayAdapter.ItemView loadMoreFooter;
    private boolean moreRequested;

    private class LoadMoreFooter implements RecyclerArrayAdapter.ItemView {
        @Override
        public View onCreateView(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setMinHeight(SizeUtils.dp2px(48));
            view.setText(R.string.loading_more);
            return view;
        }

        @Override
        public void onBindView(View footerView) {
            footerView.post(() -> {
                if (!moreRequested && getView() != null) {
                    moreRequested = true;
                    loadMoreAnchors();
                }
            });
        }
    }
}
