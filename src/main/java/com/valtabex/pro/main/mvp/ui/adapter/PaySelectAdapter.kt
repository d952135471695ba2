/*
 * Lists PaySelectEntity items with a PaySelectHolder for every row, whatever the view type. The
 * constructor takes no context and hands null to RecyclerArrayAdapter.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.PaySelectEntity
import com.valtabex.pro.main.mvp.ui.holder.PaySelectHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 充值支付方式
 */
class PaySelectAdapter protected constructor() : RecyclerArrayAdapter<PaySelectEntity>(null) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PaySelectHolder(parent)
    }
}
