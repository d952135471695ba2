/*
 * Hosts a ViewPager whose only page is a MessagesFragment. The framework calls
 * setupFragmentComponent to inject, then initView to inflate the layout, then initData to fill the
 * pager. initData calls getView(), so it depends on initView having already returned the layout.
 * Page changes are reported to a MessageCallPageChangeListener that receives this fragment.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.R;
import com.valtabex.pro.main.contract.BlankView;
import com.valtabex.pro.main.di.MessageCallComponentImpl;
import com.valtabex.pro.main.mvp.presenter.MessageCallPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.NewsTapPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager of the message pages: it holds the conversation list (MessagesFragment).
 */
public class MessageCallFragment extends BaseV2Fragment<MessageCallPresenter> implements BlankView {

    public static MessageCallFragment newInstance() {
        return new MessageCallFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Hands this fragment in as the view before build, then injects the built component into
        // it.
        MessageCallComponentImpl.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_call, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MessagesFragment.newInstance());
        // getView() only returns the layout after initView's result is attached, which is why the
        // pager is looked up here rather than in initView.
        ViewPager pager = getView().findViewById(R.id.vp_message_call);
        // The limit equals the page count (1 here), so once a page is created it stays alive
        // instead of being torn down when off screen.
        pager.setOffscreenPageLimit(fragments.size());
        // The child fragment manager nests the pages in this fragment's lifecycle rather than the
        // activity's.
        pager.setAdapter(new NewsTapPagerAdapter(fragments, getChildFragmentManager()));
        pager.addOnPageChangeListener(new MessageCallPageChangeListener(this));
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
