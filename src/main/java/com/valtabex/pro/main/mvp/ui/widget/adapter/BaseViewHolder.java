/*
 * A generic RecyclerView view holder that subclasses fill by overriding bindData. It finds its
 * owning RecyclerView by reading the support library's private field through reflection, then
 * takes that view's adapter. When the adapter is a RecyclerArrayAdapter, it subtracts the header
 * count so callers get an index into the data list.
 */
package com.valtabex.pro.main.mvp.ui.widget.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

/**
 * 统一的ViewHolder，子类通过bindData(M model)方法设置数据
 */
public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView, not this call, adds the item view,
     * while the parent still supplies its layout params.
     */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int resId) {
        this(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
    }

    public int getRealPosition() {
        RecyclerView.Adapter adapter = getOwnerAdapter();
        if (adapter != null && (adapter instanceof RecyclerArrayAdapter)) {
            RecyclerArrayAdapter apter = (RecyclerArrayAdapter) adapter;
            // Example: with 2 headers, adapter position 5 gives data index 3.
            return getAdapterPosition() - apter.getHeaderCount();
        }
        // Without an owner, or with another kind of adapter, the raw adapter position is returned
        // unchanged.
        return getAdapterPosition();
    }

    public void bindData(M model) {
        //可实现，也可不实现，空实现
    }

    @SuppressWarnings("unchecked")
    @Nullable
    protected  <T extends RecyclerView.Adapter> T getOwnerAdapter() {
        RecyclerView recyclerView = getOwnerRecyclerView();
        // Null when the reflective lookup failed or the field holds no view.
        if (recyclerView == null) return null;
        // The cast is unchecked, so the caller picks T; a wrong choice fails with
        // ClassCastException where the caller assigns the result.
        return (T) recyclerView.getAdapter();
    }

    @Nullable
    protected RecyclerView getOwnerRecyclerView() {
        Field field = null;
        try {
            field = RecyclerView.ViewHolder.class.getDeclaredField("mOwnerRecyclerView");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(this);
            return recyclerView;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing or unreadable field gives null instead of an exception.
            return null;
        }
    }

}
