/*
 * Lists OfficialEntity items through RecyclerArrayAdapter. Each row holder is a new OfficialHolder
 * created with the parent, whatever the view type, so the list has one row kind.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.OfficialEntity
import com.valtabex.pro.main.mvp.ui.holder.OfficialHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 官方通知
 */
class OfficialAdapter(context: Context) : RecyclerArrayAdapter<OfficialEntity>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return OfficialHolder(parent)
    }
}
