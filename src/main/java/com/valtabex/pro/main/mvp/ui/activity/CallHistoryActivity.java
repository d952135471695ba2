/*
 * Pages through the user's call history. initData builds the list, adapter and refresh layout,
 * then asks the presenter for the first page with loadHistory(true). Pull-to-refresh also passes
 * true, and scrolling down past the last row passes false to fetch the next page. The presenter
 * answers through showCallHistory, which clears the adapter only on a refresh and then appends,
 * and it drives the spinner through showLoading and hideLoading.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.CallHistoryView;
import com.valtabex.pro.main.di.CallHistoryComponentImpl;
import com.valtabex.pro.main.mvp.model.entity.CallHistoryEntity;
import com.valtabex.pro.main.mvp.presenter.CallHistoryPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.CallHistoryListAdapter;

import java.util.List;

/**
 * The user's video calls, newest first, 20 a page as the list scrolls; a row opens the calls with
 * that user. "Messages" opens the message history.
 */
public class CallHistoryActivity extends BaseV2Activity<CallHistoryPresenter> implements CallHistoryView {
    /**
     * Created in initData rather than injected, so it is null before that method runs.
     */
    CallHistoryListAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private View emptyTxt;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CallHistoryComponentImpl.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_call_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.call_history);
        emptyTxt = findViewById(R.id.txt_empty);
        refreshLayout = findViewById(R.id.srl_call_history);
        refreshLayout.setOnRefreshListener(() -> mPresenter.loadHistory(true));
        RecyclerView list = findViewById(R.id.rec_list_call_history);
        adapter = new CallHistoryListAdapter(this);
        adapter.setOnItemClickListener(new CallHistoryItemClickListener(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the bottom is reached. For example, a fling that reaches the last row asks
                // for the next page.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    mPresenter.loadHistory(false);
                }
            }
        });
        findViewById(R.id.txt_call_history_messages).setOnClickListener(
                v -> startActivity(new Intent(this, MessageHistoryActivity.class)));
        mPresenter.loadHistory(true);
    }

    @Override
    public void showCallHistory(boolean isRefresh, List<CallHistoryEntity> listEntities) {
        if (isRefresh) {
            // A refresh replaces the rows, while a later page is appended after the rows already
            // shown.
            adapter.clear();
        }
        adapter.addAll(listEntities);
        // Emptiness is judged over the whole adapter after the append. An empty later page
        // therefore keeps the label hidden when earlier rows exist; it shows only when nothing is
        // listed.
        emptyTxt.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(this, message);
    }
}
