/*
 * Lists Product items through RecyclerArrayAdapter and builds a GetCoinHolder for every row,
 * whatever the view type. The adapter holds no state of its own.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.Product
import com.valtabex.pro.main.mvp.ui.holder.GetCoinHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 获取金币商品列表
 */
class GetCoinAdapter(context: Context) : RecyclerArrayAdapter<Product>(context) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return GetCoinHolder(parent)
    }
}
