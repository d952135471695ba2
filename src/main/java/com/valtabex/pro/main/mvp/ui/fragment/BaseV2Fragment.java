package com.valtabex.pro.main.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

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
}
