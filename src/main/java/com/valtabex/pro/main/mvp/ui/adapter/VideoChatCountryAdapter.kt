/*
 * Lists VideoChatCountryEntity options through RecyclerArrayAdapter. Every row, whatever its view
 * type, is built as a new VideoChatCountryHolder with the parent, and the adapter keeps no state
 * of its own.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.VideoChatCountryEntity
import com.valtabex.pro.main.mvp.ui.holder.VideoChatCountryHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 视频聊天国家列表选项
 */
class VideoChatCountryAdapter(context: Context) : RecyclerArrayAdapter<VideoChatCountryEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return VideoChatCountryHolder(parent)
    }
}
