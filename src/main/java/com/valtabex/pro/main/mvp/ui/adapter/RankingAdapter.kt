/*
 * Lists Charming items and passes the rankType given at construction to every RankingHolder it
 * creates. All rows of one adapter share a single rank type, and the view type is ignored.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.mvp.model.entity.Charming
import com.valtabex.pro.main.mvp.ui.holder.RankingHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 排行榜
 */
class RankingAdapter(context: Context, private val rankType: Int) : RecyclerArrayAdapter<Charming>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return RankingHolder(parent, rankType)
    }
}
