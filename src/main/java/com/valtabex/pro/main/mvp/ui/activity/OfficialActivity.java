/*
 * Shows a list of official messages. initData wires a vertical RecyclerView to an OfficialAdapter
 * and asks the presenter for the first load as a refresh. Results come back through showOfficials,
 * which on the UI thread either replaces or extends the adapter's contents and then shows the
 * empty label only when no items remain.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.OfficialView;
import com.valtabex.pro.main.di.OfficialComponentImpl;
import com.valtabex.pro.main.mvp.model.entity.OfficialEntity;
import com.valtabex.pro.main.mvp.presenter.OfficialPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.OfficialAdapter;

import java.util.List;

/**
 * The official messages kept for the signed-in user (the welcome message of the sign-in), newest
 * first.
 */
public class OfficialActivity extends BaseV2Activity<OfficialPresenter> implements OfficialView {
    /**
     * Created in initData, so showOfficials depends on initData having run first.
     */
    private OfficialAdapter adapter;
    /**
     * The empty-state label, toggled after every delivery of results.
     */
    private View emptyTxt;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OfficialComponentImpl.builder().module(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_official;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.official_messages);
        emptyTxt = findViewById(R.id.txt_empty);
        // A LinearLayoutManager lays the messages out in a single vertical column.
        RecyclerView list = findViewById(R.id.rec_list_official);
        adapter = new OfficialAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // true marks the first load as a refresh, so anything in the adapter is cleared before the
        // results are added.
        mPresenter.loadOfficials(true);
    }

    /** Comes on a worker thread (the presenter leaves it there). */
    @Override
    public void showOfficials(boolean isRefresh, List<OfficialEntity> officials) {
        // Adapter and view changes are made on the main thread, since views may only be touched
        // there.
        runOnUiThread(() -> {
            // A refresh replaces the items and a non-refresh appends them. For example, 5 items
            // plus a non-refresh page of 2 gives 7, while a refresh with 2 leaves 2.
            if (isRefresh) {
                adapter.clear();
            }
            adapter.addAll(officials);
            // The label follows the total count, so an empty page appended to 5 items keeps it
            // hidden and an empty refresh shows it.
            emptyTxt.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(this, message);
    }
}
