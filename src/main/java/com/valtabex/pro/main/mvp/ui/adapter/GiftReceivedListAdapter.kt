/*
 * Lists GiftResponse items through RecyclerArrayAdapter. onCreateItemViewHolder ignores viewType
 * and returns a new GiftReceivedItemHolder created with the parent, so the list has one row kind.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.GiftResponse
import com.valtabex.pro.main.mvp.ui.holder.GiftReceivedItemHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 收到的礼物列表
 */
class GiftReceivedListAdapter(context: Context) : RecyclerArrayAdapter<GiftResponse>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return GiftReceivedItemHolder(parent)
    }
}
