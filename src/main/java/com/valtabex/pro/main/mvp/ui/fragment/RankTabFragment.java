/*
 * Sets up a three-tab pager holding the two rankings and the feed. initData looks up the tab
 * layout and pager, gives the pager a RankTapPagerAdapter on the child fragment manager, and links
 * the tabs to it. The titles are set only after linking, because setupWithViewPager builds the
 * tabs from the adapter and would replace titles set earlier.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.FeedViewContract;
import com.valtabex.pro.main.di.RankTabFragmentComponentImpl;
import com.valtabex.pro.main.mvp.presenter.RankTabPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.RankTapPagerAdapter;

/**
 * 排行榜 (Home tab 1): the charm ranking, the top givers and the feed (RankTapPagerAdapter).
 */
public class RankTabFragment extends BaseV2Fragment<RankTabPresenter> implements FeedViewContract {
    TabLayout tabLayout;
    ViewPager viewPager;

    public static RankTabFragment newInstance() {
        return new RankTabFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, with this fragment given to the component as its module.
        RankTabFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabLayout = getView().findViewById(R.id.tab_layout_rank);
        viewPager = getView().findViewById(R.id.vp_rank);
        RankTapPagerAdapter adapter = new RankTapPagerAdapter(getChildFragmentManager());
        // The limit equals the adapter's page count, so every page is kept and switching tabs
        // never re-creates a ranking or the feed.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // getTabAt returns null for an index with no tab, so these three calls need the adapter to
        // have at least three pages, in the order charm, givers, moments.
        tabLayout.getTabAt(0).setText(R.string.rank_tab_charm);
        tabLayout.getTabAt(1).setText(R.string.rank_tab_giver);
        tabLayout.getTabAt(2).setText(R.string.rank_tab_moments);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the toast.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(getActivity(), message);
    }
}
