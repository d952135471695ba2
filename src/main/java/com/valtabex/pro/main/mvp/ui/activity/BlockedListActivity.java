/*
 * Shows the signed-in user's blocked list. initData wires the injected layout manager and adapter
 * to the RecyclerView and asks the presenter for the list. An adapter button press asks the
 * presenter to unblock that entry's id. The presenter reports back through the ExitView methods:
 * showExitDialog after an unblock, which triggers a reload, and confirmExit, which reveals the
 * empty label. While loading, a titled dialog shows until hideLoading dismisses it.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.ExitView;
import com.valtabex.pro.main.di.DaggerBlockedListComponent;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;
import com.valtabex.pro.main.mvp.presenter.BlockedListPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.BlockedListAdapter;
import com.valtabex.pro.main.mvp.ui.dailog.DialogUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * The users the signed-in user has blocked (blacklist/get), each with an unblock button
 * (blacklist/delete); after an unblock the list is loaded again.
 */
public class BlockedListActivity extends BaseV2Activity<BlockedListPresenter> implements ExitView {
    @BindView(R.id.rec_list_blocked)
    RecyclerView recListBlocked;
    @BindView(R.id.tv_blocked_empty)
    TextView tvBlockedEmpty;
    /**
     * These injected fields are set by the inject call in setupActivityComponent; initData uses
     * them, so that call has to come first.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    List<BlockedEntity> blockedEntities;
    @Inject
    BlockedListAdapter adapter;
    /**
     * Null whenever no dialog is showing; hideLoading relies on this to skip the dismiss.
     */
    DialogFragment loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlockedListComponent
                .newBuilder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_blocked_list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(@Nullable Bundle savedInstanceState) {
        // toolbarTitle exists because getToolbarType is not overridden here, so BaseV2Activity
        // builds its toolbar around the layout.
        toolbarTitle.setText(R.string.blocked_list);
        ArmsUtils.configRecyclerView(recListBlocked, layoutManager);
        recListBlocked.setAdapter(adapter);
        // The listener receives the clicked entry; only its id goes to the presenter.
        adapter.setListener((BlockedListAdapter.BlockedItemListener<BlockedEntity>) (v, position, value, id) ->
                mPresenter.requestDeleteBlacklist(value.getId()));
        mPresenter.requestBlacklist();
    }

    /**
     * An unblock went through: says so and loads the list again.
     */
    @Override
    public void showExitDialog() {
        ToastUtils2.show(this, getString(R.string.unblocked));
        // The list is fetched again so the unblocked user drops out of it.
        mPresenter.reload();
    }

    /**
     * The list came back empty.
     */
    @Override
    public void confirmExit() {
        // Nothing in this class hides the label again, so it stays visible through later reloads.
        tvBlockedEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        loadingDialog = DialogUtils.showTitledLoadingDialog(this, null, true);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws a NullPointerException here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
