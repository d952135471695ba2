/*
 * Shows one list of users, either the ones followed or the followers, chosen by the integer "type"
 * intent extra. It has pull-to-refresh and a pagination hook. The presenter loads data through
 * requestFollows(type, true) on create and on every refresh. It reports back through
 * showLoading/hideLoading, resetFollows, completeFollowLoad, showEmptyState and showFollow. This
 * class never creates adapter, layoutManager or rxPermissions itself. setupList and
 * getFollowRxPermissions use whatever the injection in setupActivityComponent has put there.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.paginate.recycler.RecyclerPaginate;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.contract.FollowView;
import com.valtabex.pro.main.di.DaggerFollowActivityComponent;
import com.valtabex.pro.main.di.FollowComponent;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;
import com.valtabex.pro.main.mvp.presenter.FollowPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.FollowListAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 粉丝列表和关注列表
 */
public class FollowActivity extends BaseV2Activity<FollowPresenter> implements FollowView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rec_list_follow)
    RecyclerView recListFollow;
    @BindView(R.id.swipe_refresh_layout_follow)
    SwipeRefreshLayout swipeRefreshLayoutFollow;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    RecyclerView.LayoutManager layoutManager;
    FollowListAdapter adapter;
    List<FollowEntity> followEntities;
    RxPermissions rxPermissions;
    int type;
    private Paginate paginate;
    /**
     * True from resetFollows until completeFollowLoad. It has package access, so other classes in
     * this package can read it.
     */
    boolean loading;

    private void setupList() {
        swipeRefreshLayoutFollow.setOnRefreshListener(this);

        // Row taps and the adapter's own callbacks are handled by separate listener classes that
        // keep a reference to this activity.
        adapter.setOnItemClickListener(new FollowItemClickListener(this));
        adapter.setListener(new FollowListAdapterListener(this));

        recListFollow.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recListFollow, layoutManager);
    }

    private void initPaginate() {
        // This guard stops a second call from attaching another Paginate to the same RecyclerView.
        if (paginate == null) {
            FollowPaginationCallback callback = new FollowPaginationCallback(this);
            RecyclerPaginate.Builder builder = Paginate.with(recListFollow,callback);
            // A threshold of 0 asks Paginate to fire its load callback only when the very end of
            // the list is reached.
            builder.setLoadingTriggerThreshold(0);
            paginate = builder.build();
            // More-data starts out off, so no page load fires from scrolling. completeFollowLoad
            // also sets it back to false.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FollowComponent.Builder builder = DaggerFollowActivityComponent.builder();
        builder.setComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_follow;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        // Type 0 is the default when the extra is missing, and it selects the followed list.
        type = getIntent().getIntExtra("type", 0);
        // Type 0 shows the followed title, and any other value shows the follower title.
        toolbarTitle.setText(type == 0 ? R.string.me_followed : R.string.title_follower);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupList();
        initPaginate();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is read from the intent in setupToolbar. If that has not run by this point, the
        // field still holds 0 and the followed list is requested.
        mPresenter.requestFollows(type,true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestFollows(type,true);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayoutFollow.setRefreshing(true);
        // The empty hint is hidden while a load runs. Only showEmptyState makes it visible again.
        txtEmpty.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayoutFollow.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    public void showFollow(boolean follow, FollowEntity followEntity) {
        // The new follow flag is broadcast under the "followed_list_refresh" tag so other EventBus
        // subscribers can react. The entity is then updated in place and the whole list is
        // redrawn.
        EventBus.getDefault().post(follow,"followed_list_refresh");
        followEntity.setFollowed(follow);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void resetFollows() {
        loading = true;
    }

    @Override
    public RxPermissions getFollowRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void completeFollowLoad() {
        loading = false;
        paginate.setHasMoreDataToLoad(false);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showEmptyState() {
        txtEmpty.setVisibility(View.VISIBLE);
    }
}
