/*
 * Shows one ranking and splits it between a header and the rows. showCharmingRanking keeps the
 * first three entries in the shared top list, which TopThreeHeader draws, and gives the rest to
 * the RankingAdapter. The first load asks the presenter with false and pull to refresh with true,
 * while showLoading and hideLoading drive the spinner. The rank type comes from the arguments set
 * by newInstance and picks the header's value icon. Header rows and list rows both open the
 * profile through openProfile.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.RankingView;
import com.valtabex.pro.main.di.RankingComponent;
import com.valtabex.pro.main.mvp.model.entity.Charming;
import com.valtabex.pro.main.mvp.presenter.RankingPresenter;
import com.valtabex.pro.main.mvp.ui.activity.AnchorDetailActivity;
import com.valtabex.pro.main.mvp.ui.adapter.RankingAdapter;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One ranking (rankType 0 charm, 1 top givers): places 1 to 3 in the header, the rest as rows
 * numbered from 4 (RankingHolder). A row opens that user's profile.
 */
public class RankingFragment extends BaseV2Fragment<RankingPresenter> implements RankingView,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument key written by newInstance and read back in initData.
     */
    private static final String RANK_TYPE = "rank_type";

    /**
     * Set from outside by RankingFragmentMembersInjector; the header uses it to load portraits.
     */
    ImageLoader imageLoader;
    /**
     * 0 picks the charm icon in the header; any other value picks the giver icon.
     */
    int rankType;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    RankingAdapter adapter;
    /** Places 1 to 3, shown by the header. */
    final List<Charming> top = new ArrayList<>();

    public static RankingFragment newInstance(int rankType) {
        RankingFragment fragment = new RankingFragment();
        Bundle args = new Bundle();
        args.putInt(RANK_TYPE, rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        RankingComponent.builder()
                .bindComponent(appComponent)
                .bindModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments the type falls back to 0, the charm ranking.
        rankType = getArguments() == null ? 0 : getArguments().getInt(RANK_TYPE);
        swipeRefreshLayout = getView().findViewById(R.id.swipe_refresh_ranking);
        recyclerView = getView().findViewById(R.id.rv_ranking);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new RankingAdapter(getContext(), rankType);
        // The header reads top when it is bound, so it shows whatever showCharmingRanking last
        // stored.
        adapter.addHeader(new TopThreeHeader());
        adapter.setOnItemClickListener(position -> {
            // A negative position is ignored rather than passed to getItem.
            if (position >= 0) {
                openProfile(adapter.getItem(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadInitialData() {
        // The first load passes false and refresh passes true; what the flag changes is up to the
        // presenter.
        mPresenter.loadRanking(rankType, false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadRanking(rankType, true);
    }

    /** The list comes ordered, highest first. */
    @Override
    public void showCharmingRanking(List<Charming> rankingList) {
        // split is at most 3. With 5 entries, indices 0 to 2 go to top and 3 to 4 to the rows;
        // with 2 entries both go to top and the rows get an empty list.
        int split = Math.min(3, rankingList.size());
        // Cleared first so a refresh replaces the top three instead of adding to them.
        top.clear();
        top.addAll(rankingList.subList(0, split));
        // subList is a view on rankingList; copying it into a new ArrayList keeps the adapter's
        // rows independent of that list.
        adapter.setData(new ArrayList<>(rankingList.subList(split, rankingList.size())));
    }

    void openProfile(Charming charming) {
        Intent intent = new Intent(getActivity(), AnchorDetailActivity.class);
        // The profile screen receives the id, nick name and portrait under these keys.
        intent.putExtra("id", charming.getId());
        intent.putExtra("nick_name", charming.getNick_name());
        intent.putExtra("portrait", charming.getPortrait());
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // swipeRefreshLayout is null until initData has looked it up, so a call before that does
        // nothing.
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
    public void setData(@Nullable Object data) {
    }

    /** Places 1 to 3, each a row of item_charming2 numbered from 1. */
    class TopThreeHeader implements RecyclerArrayAdapter.ItemView {
        @Override
        public View onCreateView(ViewGroup parent) {
            // A bare vertical LinearLayout serves as the container; its rows are filled in
            // onBindView.
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            // RecyclerView.LayoutParams because the header is a direct child of the RecyclerView:
            // full width, as tall as its rows.
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return layout;
        }

        @Override
        public void onBindView(View headerView) {
            LinearLayout layout = (LinearLayout) headerView;
            // Old rows are removed first so rebinding never stacks a second set.
            layout.removeAllViews();
            for (int i = 0; i < top.size(); i++) {
                Charming charming = top.get(i);
                // Rows are inflated fresh on each bind; the place shown is i + 1, so the rows read
                // 1, 2, 3.
                View row = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_charming2, layout, false);
                ((TextView) row.findViewById(R.id.tv_rank_position)).setText(String.valueOf(i + 1));
                ((TextView) row.findViewById(R.id.tv_rank_item_name)).setText(charming.getNick_name());
                TextView value = row.findViewById(R.id.tv_rank_item_gift);
                value.setText(charming.getValue_str());
                // The gift icon is used for rank type 0 and the giver icon for any other.
                value.setCompoundDrawablesRelativeWithIntrinsicBounds(rankType == 0 ? R.drawable.rankings_hot_gift : R.drawable.ranking_giver, 0, 0, 0);
                ImageView portrait = row.findViewById(R.id.iv_rank_item_header);
                imageLoader.loadImage(layout.getContext(), ImageConfigImpl.builder().url(charming.getPortrait())
                        .placeholder(R.drawable.me_img_default_portrait).imageView(portrait).build());
                // INVISIBLE keeps the badge's space, so rows line up whether or not the user is
                // VIP.
                row.findViewById(R.id.iv_vip).setVisibility(charming.getVip() ? View.VISIBLE : View.INVISIBLE);
                // Each loop pass captures its own charming, so every row opens its own user.
                row.setOnClickListener(v -> openProfile(charming));
                layout.addView(row);
            }
        }
    }
}
