/*
 * Lists a mix of Entity items and picks the row holder by each item's class. getViewType maps a
 * position to a type code, and onCreateItemViewHolder turns that code into a holder.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.Entity
import com.valtabex.pro.main.mvp.model.entity.MessageEntity
import com.valtabex.pro.main.mvp.ui.holder.CustomMessageItemHolder
import com.valtabex.pro.main.mvp.ui.holder.MessageItemHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 消息列表
 */
class MessageListAdapter(context: Context) : RecyclerArrayAdapter<Entity>(context) {


    override fun getViewType(position: Int): Int {
        // MessageEntity items get type 0. Every other item, including null, gets 1, which builds a
        // CustomMessageItemHolder.
        return if (getItem(position) is MessageEntity) {
            0
        } else 1
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == 0) {
            MessageItemHolder(parent)
        } else {
            CustomMessageItemHolder(parent)
        }
    }
}
