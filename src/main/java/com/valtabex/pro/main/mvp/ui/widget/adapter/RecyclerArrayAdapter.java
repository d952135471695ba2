/*
 * A RecyclerView adapter that shows a list of items between header and footer views, held in
 * separate lists. Adapter positions run headers first, then items, then footers, and every notify
 * call turns an item index into an adapter position by adding the header count. View types tell
 * the three kinds apart. Headers and footers get negative types that encode their list index, and
 * items get the subclass's getViewType. onCreateViewHolder and onBindViewHolder decode these
 * types. Click handlers are set when an item holder is created, and they subtract the header count
 * so listeners get item indexes.
 */
package com.valtabex.pro.main.mvp.ui.widget.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, with optional header and footer views. Subclasses
 * create one BaseViewHolder per view type; each item is handed to the holder's bindData. Item
 * positions given to getViewType, getItem and the click listeners count items only, headers
 * excluded.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /** Header and footer view types sit below this value, far from the subclasses' own types. */
    private static final int TYPE_HEADER_BASE = -1000;
    /**
     * Footer types are -2000, -2001 and so on; header types run down from -1000.
     */
    private static final int TYPE_FOOTER_BASE = -2000;

    private final List<T> mObjects = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>();
    /**
     * Package-visible so that LoadMoreAdapter can add its load holder directly in its constructor.
     */
    final List<ItemView> footers = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    /** The context may be null: nothing here needs it. */
    public RecyclerArrayAdapter(@Nullable Context context) {
    }

    public abstract BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * A copy: changing the returned list does not change the adapter.
     */
    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public int getCount() {
        return mObjects.size();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        // Headers come first, so a new header's adapter position equals its index in headers.
        notifyItemInserted(headers.size() - 1);
    }

    /** A footer under the items (e.g. a load-more row). */
    public void addFooter(ItemView view) {
        footers.add(view);
        // The new footer is the last adapter position, since footers come after everything else.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooter(ItemView view) {
        int index = footers.indexOf(view);
        if (index >= 0) {
            footers.remove(index);
            // A footer's adapter position is headers plus items plus its index among the footers.
            notifyItemRemoved(headers.size() + mObjects.size() + index);
        }
    }

    public void add(T object) {
        mObjects.add(object);
        // The new item is the last item; its adapter position adds the header count.
        notifyItemInserted(headers.size() + mObjects.size() - 1);
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        int start = mObjects.size();
        mObjects.addAll(collection);
        // With 2 headers and 5 items, adding 3 items notifies positions 7 to 9.
        notifyItemRangeInserted(headers.size() + start, collection.size());
    }

    public void insert(T object, int index) {
        mObjects.add(index, object);
        // index counts items only, from 0 up to getCount(); the header count is added only for the
        // notify call.
        notifyItemInserted(headers.size() + index);
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyItemRemoved(headers.size() + position);
    }

    public void clear() {
        mObjects.clear();
        // Headers and footers stay; only items are removed.
        notifyDataSetChanged();
    }

    /** Replaces all items. */
    public void setData(List<T> data) {
        mObjects.clear();
        if (data != null) {
            mObjects.addAll(data);
        }
        // A null list leaves the adapter empty.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** The coin list's name for setOnItemClickListener. */
    public void setItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    @Override
    public final int getItemCount() {
        // The total covers all three kinds, which is why item positions and adapter positions
        // differ.
        return headers.size() + mObjects.size() + footers.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < headers.size()) {
            // Example with 2 headers, 5 items and 1 footer: positions 0 and 1 give -1000 and
            // -1001, positions 2 to 6 give getViewType(0) to getViewType(4), and position 7 gives
            // -2000.
            return TYPE_HEADER_BASE - position;
        }
        int index = position - headers.size();
        if (index >= mObjects.size()) {
            return TYPE_FOOTER_BASE - (index - mObjects.size());
        }
        return getViewType(index);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer types are checked first because they are also ≤ -1000 and would otherwise be read
        // as header types.
        if (viewType <= TYPE_FOOTER_BASE) {
            return new ItemViewHolder(footers.get(TYPE_FOOTER_BASE - viewType).onCreateView(parent));
        }
        if (viewType <= TYPE_HEADER_BASE) {
            return new ItemViewHolder(headers.get(TYPE_HEADER_BASE - viewType).onCreateView(parent));
        }
        // Only item holders get click handlers; header and footer views handle their own taps.
        final BaseViewHolder holder = onCreateItemViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time. A tap on a holder with no position gives a
            // negative value here, and the listener is skipped.
            int position = holder.getAdapterPosition() - headers.size();
            if (mItemClickListener != null && position >= 0) {
                mItemClickListener.onItemClick(position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition() - headers.size();
            // Returns false when no long-click listener is set, so the long press is not consumed.
            return mItemLongClickListener != null && position >= 0
                    && mItemLongClickListener.onItemLongClick(v, position);
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder's own view type decides the kind, so binding uses the same decoding as
        // creation.
        int type = holder.getItemViewType();
        if (type <= TYPE_FOOTER_BASE) {
            footers.get(TYPE_FOOTER_BASE - type).onBindView(holder.itemView);
        } else if (type <= TYPE_HEADER_BASE) {
            headers.get(TYPE_HEADER_BASE - type).onBindView(holder.itemView);
        } else {
            // Subtracting the header count turns the adapter position back into an index in
            // mObjects.
            holder.bindData(mObjects.get(position - headers.size()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    /** A header or footer: its view is created once per holder and bound on every bind. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    /**
     * Holds a header or footer view; binding for it goes through ItemView.onBindView, never
     * through bindData.
     */
    private static class ItemViewHolder extends BaseViewHolder<Object> {
        ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
