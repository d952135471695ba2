/*
 * Shows the calls with one user. createIntent packs the user's id, name, portrait and flags as
 * extras, and initData reads them back, fills the header, and asks the presenter for the calls and
 * the last-active time by id. The presenter replies through showCallHistory, which replaces the
 * list, and deleteCallHistory, which receives seconds since last active. The chat button passes
 * the same user data on to TextChatActivity.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.CallHistoryView2;
import com.valtabex.pro.main.di.CallHistoryDetailComponentImpl;
import com.valtabex.pro.main.mvp.model.entity.CallHistoryEntity;
import com.valtabex.pro.main.mvp.presenter.CallHistoryDetailPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.CallListAdapter;

import java.util.List;

/**
 * The calls with one user (start time and length), with when the user was last active, and a
 * button to chat with the user.
 */
public class CallHistoryDetailActivity extends BaseV2Activity<CallHistoryDetailPresenter> implements CallHistoryView2 {
    /**
     * Set by CallHistoryDetailActivity_ViewBinding rather than by findViewById here, hence
     * package-visible.
     */
    ImageView headImg;
    TextView nameTxt;
    TextView lastActiveTxt;
    RecyclerView callList;
    private CallListAdapter adapter;
    private int userId;
    private String nickName;
    private String portrait;
    private boolean vip;
    private boolean online;

    /**
     * These extra keys must match the ones initData reads, or the values fall back to their
     * defaults.
     */
    public static Intent createIntent(Context context, int userId, String nickName, String portrait, boolean vip, boolean online) {
        Intent intent = new Intent(context, CallHistoryDetailActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("nick_name", nickName);
        intent.putExtra("portrait", portrait);
        intent.putExtra("is_vip", vip);
        intent.putExtra("online", online);
        return intent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CallHistoryDetailComponentImpl.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_call_history_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing user_id gives 0, which is still sent to both presenter calls below.
        userId = getIntent().getIntExtra("user_id", 0);
        nickName = getIntent().getStringExtra("nick_name");
        portrait = getIntent().getStringExtra("portrait");
        vip = getIntent().getBooleanExtra("is_vip", false);
        online = getIntent().getBooleanExtra("online", false);
        toolbarTitle.setText(R.string.call_history);
        nameTxt.setText(nickName);
        // The placeholder shows until the portrait loads, and circleCrop draws it round.
        Glide.with(this).load(portrait).placeholder(R.drawable.me_img_default_portrait).circleCrop().into(headImg);
        adapter = new CallListAdapter(this);
        callList.setLayoutManager(new LinearLayoutManager(this));
        callList.setAdapter(adapter);
        mPresenter.getVideoHistory(userId);
        mPresenter.getLastActive(userId);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_call_detail_chat) {
            // TextChatActivity takes the online flag as an int: 1 when online, 0 otherwise.
            startActivity(TextChatActivity.newIntent(this, userId, nickName, portrait, vip, online ? 1 : 0));
        }
    }

    @Override
    public void showCallHistory(boolean success, List<CallHistoryEntity> callHistoryList) {
        // Each reply replaces the whole list rather than appending to it.
        adapter.clear();
        adapter.addAll(callHistoryList);
    }

    /** The user's time since last active, in seconds (0: online now). */
    @Override
    public void deleteCallHistory(long offSeconds) {
        if (offSeconds <= 0) {
            lastActiveTxt.setText(R.string.online);
        } else {
            // Integer division rounds down and max keeps at least 1 minute. For example, 30 s
            // gives 30/60 = 0, which is raised to 1, and 150 s gives 2.
            lastActiveTxt.setText(getString(R.string.last_active_minutes, Math.max(1, offSeconds / 60)));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(this, message);
    }
}
