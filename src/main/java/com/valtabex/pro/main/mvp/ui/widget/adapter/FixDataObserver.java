/*
 * An adapter observer that scrolls the list back to the first position when a single insert makes
 * up all of a RecyclerArrayAdapter's data, as when a first page fills an empty list.
 */
package com.valtabex.pro.main.mvp.ui.widget.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * 插入数据后滚动到顶部
 */
public class FixDataObserver extends RecyclerView.AdapterDataObserver {

    private RecyclerView recyclerView;

    public FixDataObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {

        if (recyclerView.getAdapter() instanceof RecyclerArrayAdapter){
            RecyclerArrayAdapter adapter= (RecyclerArrayAdapter) recyclerView.getAdapter();
            int size = adapter.getCount();

            if(size > 0){
                int position = adapter.getCount();
                // Example: loading 20 items into an empty adapter gives a count of 20 and
                // itemCount 20, so the list scrolls; appending 20 more to 20 gives 40, so it does
                // not.
                if (position == itemCount) {
                    // 插入数量与该值相同时滚动到顶部
                    recyclerView.scrollToPosition(0);
                }
            }

        }

    }
}
