/*
 * Hosts a ViewPager of the pages from AnchorsViewPageAdapter, with an XTabLayout above it. Each
 * tab gets a custom view built by the adapter with an icon from TAB_ICONS. Selecting a tab moves
 * the pager, and the followed icon jumps straight to page 2. AnchorsFragment_ViewBinding fills
 * both view fields before initData uses them. Loading and killMyself are left empty because the
 * pages themselves load and show their own data.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.PopupView;
import com.valtabex.pro.main.di.AnchorsComponent;
import com.valtabex.pro.main.di.DaggerAnchorsComponent;
import com.valtabex.pro.main.mvp.presenter.AnchorsPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.AnchorsViewPageAdapter;
import com.valtabex.pro.main.mvp.ui.widget.xtablayout.XTabLayout;

/**
 * ================================================
 * 主播: the Home page of anchor lists, with its inner tabs hot, new and followed
 */
public class AnchorsFragment extends BaseV2Fragment<AnchorsPresenter> implements PopupView, XTabLayout.OnTabSelectedListener {

    /** The icons of the inner tabs, by position. */
    private static final int[] TAB_ICONS = {R.drawable.anchors_tab_hot, R.drawable.anchors_tab_new, R.drawable.anchors_tab_followed};

    /**
     * AnchorsFragment_ViewBinding fills these; they are null after unbind.
     */
    @BindView(R.id.xtab_anchors)
    XTabLayout xTabLayout;
    @BindView(R.id.vp_anchors)
    ViewPager viewPager;

    public static AnchorsFragment newInstance() {
        return new AnchorsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter for this page.
        AnchorsComponent.Builder builder = DaggerAnchorsComponent.builder();
        builder.setComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_anchors, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AnchorsViewPageAdapter adapter = new AnchorsViewPageAdapter(getChildFragmentManager(), getContext());
        // A limit equal to the page count keeps every page and its view alive. Each page is then
        // switched only by visibility, so BaseV2Fragment loads it once rather than on every
        // return.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        xTabLayout.setOnTabSelectedListener(this);
        xTabLayout.setTabMode(XTabLayout.MODE_FIXED);
        // Creates one tab per adapter page, which the loop below then decorates.
        xTabLayout.setupWithViewPager(viewPager);
        // Math.min clamps the icon index: with 4 pages, tab 3 reuses the last icon at index 2.
        for (int i = 0; i < xTabLayout.getTabCount(); i++) {
            xTabLayout.getTabAt(i).setCustomView(adapter.createTabView(i, TAB_ICONS[Math.min(i, TAB_ICONS.length - 1)]));
        }
    }

    /**
     * The followed icon beside the tabs opens the followed page.
     */
    public void onViewClick(View view) {
        // Uses a fixed index, so this depends on the followed page staying third in the adapter's
        // order.
        if (view.getId() == R.id.iv_anchors_followed) {
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Keeps the pager in step with a tapped tab.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Starts the intent through ArmsUtils rather than this fragment's own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
