package com.valtabex.pro.main.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.PermissionView;
import com.valtabex.pro.main.di.DaggerUserComponent;
import com.valtabex.pro.main.mvp.presenter.UserPresenter;

/**
 * The user list (GET /users), ten at a time: the presenter loads the first page when the screen is
 * created, a pull refreshes, and the end of the list asks for the users after the last one shown.
 * Nothing in the app opens it; the host starts it by its manifest entry.
 */
public class UserActivity extends BaseV2Activity<UserPresenter> implements PermissionView, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    RxPermissions rxPermissions;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;
    private Paginate paginate;
    private boolean isLoadingMore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        toolbarTitle.setText(R.string.user_list_title);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.rv_users);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_users);
        swipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
        paginate = Paginate.with(recyclerView, new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Marked at once: the presenter marks it only when the request is subscribed.
                isLoadingMore = true;
                mPresenter.requestStoragePermission(false);
            }

            @Override
            public boolean isLoading() {
                // An empty list waits for the first page, which the presenter loads on create.
                return isLoadingMore || adapter.getItemCount() == 0;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return false;
            }
        }).setLoadingTriggerThreshold(0).build();
        paginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestStoragePermission(true);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /** The presenter calls this when a next page starts loading. */
    @Override
    public void requestPermissions() {
        isLoadingMore = true;
    }

    /** The presenter calls this when a next page has loaded (or failed). */
    @Override
    public void showPermissionRationale() {
        isLoadingMore = false;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.rxPermissions = null;
        this.paginate = null;
    }
}
