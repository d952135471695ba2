package com.jess.arms.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Stand-in for MVPArms' BaseHolder: binds ButterKnife to the item view, reports item clicks to its
 * adapter with the adapter position, and shows an item through setData.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnViewClickListener onViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(@NonNull T data, int position);

    @Override
    public void onClick(View view) {
        if (onViewClickListener != null) {
            onViewClickListener.onViewClick(view, getAdapterPosition());
        }
    }

    void setOnViewClickListener(OnViewClickListener listener) {
        this.onViewClickListener = listener;
    }

    interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
