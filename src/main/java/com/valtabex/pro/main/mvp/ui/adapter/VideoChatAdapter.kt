/*
 * Lists Anchors items through RecyclerArrayAdapter. onCreateItemViewHolder ignores the view type
 * and returns a new VideoChatHolder created with the parent, giving the list one row kind.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.Anchors
import com.valtabex.pro.main.mvp.ui.holder.VideoChatHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 视频聊天主播列表
 */
class VideoChatAdapter(context: Context) : RecyclerArrayAdapter<Anchors>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return VideoChatHolder(parent)
    }
}
