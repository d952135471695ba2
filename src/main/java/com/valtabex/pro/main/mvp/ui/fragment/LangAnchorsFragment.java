/*
 * Shows country chips above a two-column grid of Anchors for one list type. On first view,
 * loadInitialData builds the grid and asks the presenter for the country map in the app language.
 * showAnchorMap turns that map into chips, selects the first and requests its first page. Chip
 * taps, pull to refresh and the load-more footer all request pages for the current type and
 * countryType, and results come back in showAnchors. adapter is null until loadInitialData, so
 * showAnchors and onRefresh do nothing before then. Analytics logs each view of the page and each
 * card tap.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.analytics.AnalyticsManager;
import com.valtabex.pro.main.app.language.MultiLanguageUtil;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.AnchorListView;
import com.valtabex.pro.main.di.DaggerLangAnchorsComponent;
import com.valtabex.pro.main.di.LangAnchorsSearchComponent;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.VideoChatCountryEntity;
import com.valtabex.pro.main.mvp.presenter.LangAnchorsPresenter;
import com.valtabex.pro.main.mvp.ui.activity.AnchorDetailActivity;
import com.valtabex.pro.main.mvp.ui.adapter.VideoChatAdapter;
import com.valtabex.pro.main.mvp.ui.adapter.VideoChatCountryAdapter;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.valtabex.pro.main.mvp.ui.widget.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * ================================================
 * 热门/最新主播: the hot (type 0) or new (type 1) anchors, filtered by a country chip
 */
public class LangAnchorsFragment extends BaseV2Fragment<LangAnchorsPresenter> implements AnchorListView,
        SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    /**
     * LangAnchorsFragment_ViewBinding fills these four fields.
     */
    @BindView(R.id.rec_lang_country)
    RecyclerView recyclerViewCountry;
    @BindView(R.id.swipe_refresh_lang)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rec_lang_anchors)
    RecyclerView recyclerView;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;

    /**
     * Created in initRecyclerView, not in initData, so it stays null until the page is first
     * shown.
     */
    private VideoChatAdapter adapter;
    /**
     * Replaced with a new adapter each time showAnchorMap runs.
     */
    private VideoChatCountryAdapter countryAdapter;

    /** 0: hot; any other value: new. */
    int type;

    /** The selected country chip's key, sent as the list's lang; 0 is every country. */
    private int countryType = 0;

    /**
     * type goes into the arguments so it is still there when the system recreates the fragment.
     */
    public static LangAnchorsFragment newInstance(int type) {
        LangAnchorsFragment fragment = new LangAnchorsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Read before injection. Missing arguments, or a missing key, give 0, which is the hot
        // list.
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        LangAnchorsSearchComponent.Builder builder = DaggerLangAnchorsComponent.builder();
        builder.setComponent(appComponent);
        builder.setModule(this);
        // Injects mPresenter.
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lang_anchors, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void loadInitialData() {
        // Builds the grid on first view, before the country request, so adapter exists when the
        // first page arrives.
        initRecyclerView();
        // The country chips come first; the first chip then loads the list.
        mPresenter.fetchAnchors(MultiLanguageUtil.getInstance().getLanguageCode());
    }

    @Override
    protected void trackPageView() {
        // Logs on every return to view, not only the first, with the event name chosen by type.
        AnalyticsManager.getInstance().logEvent(type == 0 ? "videochat_hot_view_event" : "videochat_new_view_event");
    }

    private void initRecyclerView() {
        // Pull to refresh reloads the first page for the current chip.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        adapter = new VideoChatAdapter(getContext());
        adapter.setOnItemClickListener(this);

        // Leaves 7 dp gaps between cards, with padding on the outer sides as well.
        SpaceDecoration itemDecoration = new SpaceDecoration(SizeUtils.dp2px(7));
        itemDecoration.setPaddingEdgeSide(true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // The lookup is given this fragment and decides, for each position, how many of the two
        // columns a card takes.
        layoutManager.setSpanSizeLookup(new LangAnchorsSpanSizeLookup(this));
        // Attaches the grid manager to the list.
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
    }

    /**
     * 展示国家列表: one chip per entry, in the map's order; the first starts selected and loads.
     */
    @Override
    public void showAnchorMap(Map<String, String> anchorMap) {
        // Chips follow the iteration order of the map passed in.
        List<VideoChatCountryEntity> list = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, String> entry : anchorMap.entrySet()) {
            // A numeric key such as "44" becomes 44; a non-numeric key such as "x" gives null and
            // falls back to 0, the every-country chip.
            Integer key = StringsKt.toIntOrNull(entry.getKey());
            // index == 0 selects only the first chip.
            list.add(new VideoChatCountryEntity(key == null ? 0 : key, entry.getValue(), index == 0));
            index++;
        }
        countryAdapter = new VideoChatCountryAdapter(getContext());
        countryAdapter.addAll(list);
        countryAdapter.setOnItemClickListener(this::onCountryClick);
        recyclerViewCountry.setAdapter(countryAdapter);
        // Lays the chips out in one horizontal row.
        ArmsUtils.configRecyclerView(recyclerViewCountry, new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // With an empty map there are no chips, the row's visibility is left as it was and no
        // anchor page is requested.
        if (!list.isEmpty()) {
            recyclerViewCountry.setVisibility(View.VISIBLE);
            // Example: if the first key is 44, countryType becomes 44 and the first page of this
            // type is requested for 44.
            countryType = list.get(0).getType();
            mPresenter.loadAnchorPage(true, type, countryType);
        }
    }

    private void onCountryClick(int position) {
        // Negative positions are ignored.
        if (position < 0) {
            return;
        }
        VideoChatCountryEntity entity = countryAdapter.getItem(position);
        // Tapping the chip that is already selected does nothing, so it never causes a duplicate
        // reload.
        if (entity.is_select()) {
            return;
        }
        // 取消之前选中的国家
        int index = kotlin.collections.CollectionsKt.indexOfFirst(countryAdapter.getAllData(), new LangAnchorsCountryFilter(this));
        // -1 means no chip matched, so only the new chip is redrawn.
        if (index != -1) {
            countryAdapter.getItem(index).set_select(false);
            countryAdapter.notifyItemChanged(index);
        }
        entity.set_select(true);
        // Redraws only the two changed chips instead of the whole row.
        countryAdapter.notifyItemChanged(position);
        countryType = entity.getType();
        // isRefresh true makes showAnchors clear the grid before the new country's first page.
        mPresenter.loadAnchorPage(true, type, countryType);
    }

    /**
     * 加载主播列表
     */
    @Override
    public void showAnchors(boolean isRefresh, List<Anchors> anchorList) {
        // Results that arrive before initRecyclerView are dropped.
        if (adapter == null) {
            return;
        }
        // A refresh replaces the cards and a next page adds to them. For example, 20 shown cards
        // plus a page of 10 gives 30, and a refresh with 0 gives an empty grid and shows the empty
        // text.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addAll(anchorList);
        // An empty or null page removes the footer, which ends loading more.
        updateLoadMore(anchorList != null && !anchorList.isEmpty(), adapter);
        txtEmpty.setVisibility(adapter.getAllData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void appendAnchors(boolean isRefresh, List<Anchors> anchorList) {
        // Appending and refreshing share one path, and isRefresh alone decides whether the grid is
        // cleared.
        showAnchors(isRefresh, anchorList);
    }

    /**
     * 加载更多主播
     */
    @Override
    public void loadMoreAnchors() {
        // The footer calls this at the end of the list; false asks for the next page of the same
        // type and country.
        mPresenter.loadAnchorPage(false, type, countryType);
    }

    @Override
    public void onRefresh() {
        // Skips refresh before the grid exists, since there is nothing to refresh yet.
        if (adapter == null) {
            return;
        }
        mPresenter.loadAnchorPage(true, type, countryType);
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0) {
            return;
        }
        // Passes the card's fields to AnchorDetailActivity as extras under these keys.
        Anchors anchor = adapter.getItem(position);
        Intent intent = new Intent(getActivity(), AnchorDetailActivity.class);
        intent.putExtra("id", anchor.getId());
        intent.putExtra("nick_name", anchor.getNick_name());
        intent.putExtra("portrait", anchor.getPortrait());
        intent.putExtra("age", anchor.getAge());
        intent.putExtra("nationality", anchor.getNationality());
        intent.putExtra("about_me", anchor.getAbout_me());
        intent.putExtra("online", anchor.getOnline());
        intent.putExtra("gender", anchor.getGender());
        startActivity(intent);
        // The country key is appended to the event name, so with type 0 and country 44 the event
        // is "videchat_hot_item_click44".
        AnalyticsManager.getInstance().logEvent(type == 0 ? "videchat_hot_item_click" + countryType : "videchat_new_item_click" + countryType);
    }

    @Override
    public void showLoading() {
        // Guards against a call that comes after unbind has cleared the field.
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through ArmsUtils.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
