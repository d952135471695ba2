/*
 * Shows Anchors in a two-column grid that AnchorHostPresenter fills one page at a time.
 * BaseV2Fragment calls loadInitialData the first time the page is in view, and pull to refresh
 * makes the same first-page request. The load-more footer placed by updateLoadMore calls
 * loadMoreAnchors to get the next page. The presenter answers through showRefreshedAnchors, which
 * replaces or extends the adapter's items, and through showLoading and hideLoading, which drive
 * the refresh spinner. initData looks up the views by hand, so adapter and txtEmpty must be set
 * before any result arrives.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.AnchorRefreshView;
import com.valtabex.pro.main.di.DaggerAnchorHostComponent;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.presenter.AnchorHostPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.VideoChatAdapter;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.valtabex.pro.main.mvp.ui.widget.decoration.SpaceDecoration;

import java.util.List;

/**
 * The hot audience for anchor accounts: the users who give most, two to a row, pull to refresh
 * and the next page at the end. A card opens the user's profile. An anchor account sees it in
 * place of the hot anchors (AnchorsViewPageAdapter, page 0).
 */
public class AnchorHostFragment extends BaseV2Fragment<AnchorHostPresenter> implements AnchorRefreshView,
        SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView txtEmpty;
    /**
     * Holds every loaded card across pages; its count alone decides whether the empty text shows.
     */
    RecyclerArrayAdapter<Anchors> adapter;

    public static AnchorHostFragment newInstance() {
        return new AnchorHostFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which every load call below needs.
        DaggerAnchorHostComponent.builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_anchor_host, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getView() is the layout returned by initView, so these lookups need the view to exist
        // already.
        recyclerView = getView().findViewById(R.id.rec_anchor_host);
        swipeRefreshLayout = getView().findViewById(R.id.swipe_refresh_anchor_host);
        txtEmpty = getView().findViewById(R.id.txt_empty);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new VideoChatAdapter(getContext());
        adapter.setOnItemClickListener(new AnchorItemClickListener(this));
        // Leaves 7 dp gaps between cards, with padding on the outer sides as well.
        SpaceDecoration itemDecoration = new SpaceDecoration(SizeUtils.dp2px(7));
        itemDecoration.setPaddingEdgeSide(true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // The lookup is given this fragment and decides, for each position, how many of the two
        // columns a card takes.
        layoutManager.setSpanSizeLookup(new AnchorHostSpanSizeLookup(this));
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
    }

    @Override
    protected void loadInitialData() {
        mPresenter.loadAnchors(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadAnchors(true);
    }

    @Override
    public void loadMoreAnchors() {
        // The footer calls this when the user reaches the end; false asks the presenter for the
        // next page, which is appended.
        mPresenter.loadAnchors(false);
    }

    @Override
    public void showRefreshedAnchors(boolean isRefresh, List<Anchors> anchors) {
        // Example: a refresh with 10 anchors clears the list, adds 10 and keeps the footer. A next
        // page with 0 adds nothing and drops the footer. A refresh with 0 leaves a count of 0, so
        // the empty text shows.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addAll(anchors);
        // An empty or null page is treated as the end of the list.
        updateLoadMore(anchors != null && !anchors.isEmpty(), adapter);
        txtEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        // The view is null before initData, so a spinner request that comes earlier is skipped.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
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
}
