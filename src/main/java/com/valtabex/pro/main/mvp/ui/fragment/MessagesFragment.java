/*
 * Shows the conversation list and keeps it in step with the presenter. A reload (update true)
 * clears the adapter first, while a page load appends. Every pass makes sure the official messages
 * row sits at position 0. Reloads come from pull to refresh, a tracked page view, a later resume
 * and the on_message_received event, and paging comes from scrolling past the bottom. showUser
 * patches one row's online and VIP flags in place, and taps and long presses go to listener
 * classes that receive this fragment.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.greendao.TextMessageEntity;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.UserEntityView;
import com.valtabex.pro.main.di.DaggerMessagesComponent;
import com.valtabex.pro.main.mvp.model.entity.Entity;
import com.valtabex.pro.main.mvp.model.entity.MessageCustomEntity;
import com.valtabex.pro.main.mvp.model.entity.MessageEntity;
import com.valtabex.pro.main.mvp.model.entity.UserEntity;
import com.valtabex.pro.main.mvp.presenter.MessagesPresenter;
import com.valtabex.pro.main.mvp.ui.activity.CallHistoryActivity;
import com.valtabex.pro.main.mvp.ui.adapter.MessageListAdapter;

import org.simple.eventbus.Subscriber;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The Messages tab: the official messages row on top, then one row a conversation (its latest
 * message, time and unread mark; the user's online and VIP status from the server), 20 a page as
 * the list scrolls. A tap opens the chat (or the official messages), a long press deletes the
 * conversation; "Call history" opens the call history.
 */
public class MessagesFragment extends BaseV2Fragment<MessagesPresenter> implements UserEntityView {
    RecyclerView recListMessage;
    SwipeRefreshLayout swipeRefreshLayout;
    View barBgView;
    TextView emptyTxt;
    TextView callHistoryTxt;
    MessageListAdapter adapter;
    /**
     * False until the first onResume has run, so the first resume does not reload and only later
     * ones do.
     */
    private boolean resumedOnce;

    public static MessagesFragment newInstance() {
        return new MessagesFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessagesComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_messages, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new MessageListAdapter(getContext());
        adapter.setOnItemClickListener(new MessagesItemClickListener(this));
        adapter.setOnItemLongClickListener(new MessagesItemLongClickListener(this));
        recListMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        recListMessage.setAdapter(adapter);
        recListMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 ignores upward scrolls, and canScrollVertically(1) being false means the
                // bottom is reached. This can fire on several scroll events in a row while at the
                // bottom.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMoreAnchors();
                }
            }
        });
        // Pull to refresh reloads from the first page; the spinner is stopped again in
        // showMessages or hideLoading.
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.loadMessages(true));
        callHistoryTxt.setOnClickListener(v -> startActivity(new Intent(getContext(), CallHistoryActivity.class)));
    }

    @Override
    protected void trackPageView() {
        // Each tracked page view makes the same first-page reload that pull to refresh makes.
        mPresenter.loadMessages(true);
    }

    /** Back from a chat: its last messages show. */
    @Override
    public void onResume() {
        super.onResume();
        // The adapter check covers a resume before initData has built the list, and
        // getUserVisibleHint keeps a hidden page from reloading.
        if (resumedOnce && getUserVisibleHint() && adapter != null) {
            mPresenter.loadMessages(true);
        }
        resumedOnce = true;
    }

    @Override
    public void loadMoreAnchors() {
        // Once the presenter reports no further page, scrolling to the bottom requests nothing.
        if (mPresenter.hasMore()) {
            mPresenter.loadMessages(false);
        }
    }

    /**
     * Any received text message reloads the whole list from the top, so the conversation's latest
     * message and unread mark refresh; it is skipped while the adapter does not exist yet.
     */
    @Subscriber(tag = "on_message_received")
    private void onMessageReceived(TextMessageEntity entity) {
        if (adapter != null) {
            mPresenter.loadMessages(true);
        }
    }

    @Override
    public void showMessages(boolean update, List<MessageEntity> messages) {
        if (update) {
            // Clearing also drops the official row, which the check below puts back.
            adapter.clear();
        }
        // The official row is inserted at 0 only when the filter finds none (first load or after a
        // clear), so appending a page does not add a second one.
        if (CollectionsKt.firstOrNull(adapter.getAllData(), new MessagesCustomEntityFilter(this)) == null) {
            MessageCustomEntity official = new MessageCustomEntity();
            // The launcher icon's resource id is stored as a string in the icon field.
            official.setIcon(String.valueOf(R.mipmap.ic_launcher));
            official.setTitle(getString(R.string.official_messages));
            adapter.insert(official, 0);
        }
        adapter.addAll(messages);
        // The official row always counts as one item. With 0 conversations the count is 1 and the
        // empty text shows; with 3 it is 4 and the text hides.
        emptyTxt.setVisibility(adapter.getCount() > 1 ? View.GONE : View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showUser(UserEntity user) {
        // Finds the row of this user's conversation via the filter; a user with no row is ignored.
        Entity row = CollectionsKt.firstOrNull(adapter.getAllData(), new MessagesUserEntityFilter(this, user));
        if (row != null) {
            MessageEntity message = (MessageEntity) row;
            message.setOnline(user.getOnline());
            message.setIs_vip(user.isIs_vip());
            // Only that row is redrawn, at the index the row has in the adapter's data.
            adapter.notifyItemChanged(adapter.getAllData().indexOf(row));
        }
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(getContext(), message);
    }
}
