/*
 * Shows anchors in a two-column grid with swipe-to-refresh, paging and an on/off switch whose
 * state goes to the presenter as 1 or 0 with every load. loadInitialData builds the list, then
 * requests the first page. Results come back through showAnchors, which clears the list on
 * refresh, appends the page, and shows the empty text when a refresh leaves nothing. The swipe
 * gesture, switch toggles and the followed_list_refresh event bus tag all trigger refreshes
 * through onRefresh.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.AnchorsView;
import com.valtabex.pro.main.di.component.DaggerStatusAnchorsComponent;
import com.valtabex.pro.main.di.StatusAnchorsComponent;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.presenter.StatusAnchorsPresenter;
import com.valtabex.pro.main.mvp.ui.activity.AnchorDetailActivity;
import com.valtabex.pro.main.mvp.ui.adapter.VideoChatAdapter;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.valtabex.pro.main.mvp.ui.widget.decoration.SpaceDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 视频/语音 聊天列表
 * <p>
 */
public class StatusAnchorsFragment extends BaseV2Fragment<StatusAnchorsPresenter> implements AnchorsView, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    @BindView(R.id.switch1)
    Switch aSwitch;

    /**
     * Created in initRecyclerView; while it is null, showAnchors and onRefresh return without
     * doing anything.
     */
    private VideoChatAdapter adapter;

    public static StatusAnchorsFragment newInstance() {
        return new StatusAnchorsFragment();
    }

    /**
     * 加载更多主播
     */
    @Override
    public void loadMoreAnchors() {
        // Loads the next page without refreshing and keeps the switch filter: checked sends 1,
        // unchecked sends 0.
        mPresenter.loadAnchors(false, aSwitch.isChecked() ? 1:0);
    }

    /**
     * 加载主播列表
     */
    @Override
    public void showAnchors(boolean isRefresh, List<Anchors> anchorList) {
        // Results that arrive before the adapter exists are dropped.
        if (adapter == null)
            return;
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addAll(anchorList);
        // Paging continues while pages come back non-empty; a null or empty page passes false.
        updateLoadMore(anchorList != null && !anchorList.isEmpty(), adapter);

        //空
        if (isRefresh && adapter.getAllData().isEmpty()) {
            // Only a refresh can show the empty text; a load-more that adds nothing leaves it as
            // it was. showLoading hides it again.
            txtEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers calls made after unbind has cleared the view fields.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.show(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        StatusAnchorsComponent.Builder builder = DaggerStatusAnchorsComponent.builder();
        builder.setComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }

        // Hides any earlier empty text before each load.
        txtEmpty.setVisibility(View.GONE);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_status_anchors, container, false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Each switch change refreshes the list at most once per second, since throttleFirst keeps
        // only the first change in each window. RxBinding also emits the current state on
        // subscribe, so onRefresh runs immediately and returns early if the adapter is not yet
        // built.
        RxCompoundButton.checkedChanges(aSwitch).throttleFirst(1, TimeUnit.SECONDS).subscribe(value -> {
            onRefresh();
        });
    }

    @Override
    protected void loadInitialData() {
        // The adapter must exist before the first load so that showAnchors does not drop the
        // result.
        initRecyclerView();
        mPresenter.loadAnchors(true, aSwitch.isChecked() ? 1:0);
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary)); // 设置进度动画的颜色

        adapter = new VideoChatAdapter(getContext());
        adapter.setOnItemClickListener(this);

        // 7 dp of spacing between cells, applied on the outer edges as well.
        SpaceDecoration itemDecoration = new SpaceDecoration(SizeUtils.dp2px(7));
        itemDecoration.setPaddingEdgeSide(true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        // Two columns; AnchorSpanSizeLookup decides how many columns each position spans.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new AnchorSpanSizeLookup(this));
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
    }

    /**
     * Anchors列表Item点击事件处理方法
     */
    @Override
    public void onItemClick(int position) {
        // Negative positions are ignored; otherwise the clicked anchor's eight fields go to
        // AnchorDetailActivity as extras.
        if (position < 0) {
            return;
        }
        Anchors anchor = adapter.getItem(position);
        Intent intent = new Intent(getActivity(),AnchorDetailActivity.class);
        intent.putExtra("id",anchor.getId());
        intent.putExtra("nick_name",anchor.getNick_name());
        intent.putExtra("portrait",anchor.getPortrait());
        intent.putExtra("age",anchor.getAge());
        intent.putExtra("nationality",anchor.getNationality());
        intent.putExtra("about_me",anchor.getAbout_me());
        intent.putExtra("online",anchor.getOnline());
        intent.putExtra("gender",anchor.getGender());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        if (adapter == null)
            return;

        // Full refresh using the current switch state.
        mPresenter.loadAnchors(true, aSwitch.isChecked() ? 1:0);
    }

    @SuppressWarnings("unused")
    @Subscriber(tag = "followed_list_refresh")
    private void onListRefresh(Boolean b) {
        onRefresh();
    }
}
