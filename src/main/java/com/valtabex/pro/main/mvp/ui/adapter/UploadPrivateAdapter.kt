/*
 * Lists PrivateVideo items for selection. The one ItemActionListener given at construction goes to
 * every UploadPrivateHolder the adapter creates, so all row holders share it, whatever the view
 * type.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.PrivateVideo
import com.valtabex.pro.main.mvp.ui.holder.UploadPrivateHolder
import com.valtabex.pro.main.mvp.ui.listener.ItemActionListener
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 上传图片私密视频选择界面
 */
class UploadPrivateAdapter(context: Context, private val listener: ItemActionListener<PrivateVideo>) : RecyclerArrayAdapter<PrivateVideo>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return UploadPrivateHolder(parent, listener)
    }
}
