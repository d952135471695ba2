/*
 * Shows the feed through a FeedAdapter in a RecyclerView, using a Paginate helper for end-of-list
 * loading. BaseV2Fragment triggers the first request when the page comes into view, and pull to
 * refresh repeats it. The presenter then reports back through refreshFeeds and completeFeedLoad,
 * which set the loading flag, and through showFeed, which applies a like state. adapter,
 * layoutManager and rxPermissions are never assigned in this class, so they must already hold
 * values when initData runs.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.FeedView;
import com.valtabex.pro.main.di.ExploreComponent2;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;
import com.valtabex.pro.main.mvp.presenter.ExplorePresenter;
import com.valtabex.pro.main.mvp.ui.adapter.FeedAdapter;

/**
 * The feed (moments): posts newest first, a like button on each, pull to refresh and the next page
 * at the end of the list. It is the third page of the ranking tab (RankTapPagerAdapter).
 */
public class ExploreFragment extends BaseV2Fragment<ExplorePresenter> implements FeedView, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView.LayoutManager layoutManager;
    RxPermissions rxPermissions;
    /**
     * Must be a FeedAdapter, as the cast in initData shows.
     */
    RecyclerView.Adapter adapter;
    /** True while a page loads; the first page counts as loading until it has come. */
    boolean loading = true;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    private Paginate paginate;

    public static ExploreFragment newInstance() {
        return new ExploreFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ExploreComponent2.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_explore, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView = getView().findViewById(R.id.rv_feed);
        swipeRefreshLayout = getView().findViewById(R.id.swipe_refresh_feed);
        swipeRefreshLayout.setOnRefreshListener(this);
        ((FeedAdapter) adapter).setListener(new ExploreFeedLikeListener(this));
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
        // Builds Paginate only once per view; onDestroyView clears it, so a recreated view gets a
        // helper bound to its new list.
        if (paginate == null) {
            // Threshold 0 triggers the load listener only when the very last item comes into view.
            paginate = Paginate.with(recyclerView, new ExploreLoadMoreListener(this))
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Starts with no more data flagged, so no loading row shows before the first page.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    protected void loadInitialData() {
        // isRefresh true asks for the first page.
        mPresenter.requestFeeds(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestFeeds(true);
    }

    @Override
    public void refreshFeeds() {
        // Marks a page load in progress until completeFeedLoad clears it.
        loading = true;
    }

    @Override
    public void completeFeedLoad() {
        loading = false;
    }

    @Override
    public void showFeed(boolean liked, FeedEntity feedEntity) {
        // Changes the entity in place, then rebinds every row so the new like state is drawn.
        feedEntity.setLiked(liked);
        adapter.notifyDataSetChanged();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Null before initData finds the view, so an early call is skipped.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(getActivity(), message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onDestroyView() {
        // Dropped before the view goes, so the next initData builds a helper for the new
        // RecyclerView.
        paginate = null;
        super.onDestroyView();
    }
}
