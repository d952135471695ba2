/*
 * Lists the same CallHistoryEntity items as the call history adapter but builds each row with
 * CallItemHolder. The view type is ignored, so every row gets that one holder class.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.CallHistoryEntity
import com.valtabex.pro.main.mvp.ui.holder.CallItemHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 通话记录
 */
class CallListAdapter(context: Context) : RecyclerArrayAdapter<CallHistoryEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CallItemHolder(parent)
    }
}
