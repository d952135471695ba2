/*
 * Shows one grid page of gifts. newInstance stores the gift list and the tap listener in fields.
 * initData wraps that list in a VideoGiftListAdapter laid out four to a row. Taps go through
 * GiftFragmentItemClickListener, which is given this fragment. A fragment made with the
 * no-argument constructor instead of newInstance shows an empty grid and has no listener.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.R;
import com.valtabex.pro.main.contract.ViewBaseContract;
import com.valtabex.pro.main.di.GiftFragmentComponentImpl;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.presenter.GiftFragmentPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.VideoGiftListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a gift panel (the chat's and the video call's): its gifts in a grid of four columns.
 * A tap on a gift goes to the listener the panel's screen gave.
 */
public class GiftFragmentFragment extends BaseV2Fragment<GiftFragmentPresenter> implements ViewBaseContract {
    /**
     * newInstance replaces this with the caller's own list object, not a copy.
     */
    private List<GiftResponse> gifts = new ArrayList<>();
    /**
     * Stays null unless newInstance was given a listener.
     */
    DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse> itemClickListener;

    public static GiftFragmentFragment newInstance(List<GiftResponse> gifts,
                                                   DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse> listener) {
        GiftFragmentFragment fragment = new GiftFragmentFragment();
        // Fields, not arguments, carry both values, so they are only present on an instance built
        // here.
        fragment.gifts = gifts;
        fragment.itemClickListener = listener;
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter for this page.
        GiftFragmentComponentImpl.builder().setComponent(appComponent).setModule(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView list = getView().findViewById(R.id.rec_gift_list);
        VideoGiftListAdapter adapter = new VideoGiftListAdapter(gifts);
        adapter.setOnItemClickListener(new GiftFragmentItemClickListener(this));
        // Four columns: 10 gifts fill rows of 4, 4 and 2.
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(adapter);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Messages are dropped; this page shows none.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }
}
