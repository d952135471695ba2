/*
 * Lists CallHistoryEntity items through RecyclerArrayAdapter. onCreateItemViewHolder ignores the
 * view type and returns a new CallHistoryItemHolder for the parent, so the list has one row kind.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.CallHistoryEntity
import com.valtabex.pro.main.mvp.ui.holder.CallHistoryItemHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 通话记录
 */
class CallHistoryListAdapter(context: Context) : RecyclerArrayAdapter<CallHistoryEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CallHistoryItemHolder(parent)
    }
}
