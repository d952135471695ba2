/*
 * Lists PrivateVideo items through RecyclerArrayAdapter. The constructor's Context goes straight
 * to the base class, and every row, whatever its view type, gets a new PrivateVideoItemHolder.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.PrivateVideo
import com.valtabex.pro.main.mvp.ui.holder.PrivateVideoItemHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 私密视频
 */
class PrivateVideoListAdapter(infos: Context) : RecyclerArrayAdapter<PrivateVideo>(infos) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PrivateVideoItemHolder(parent)
    }
}
