/*
 * Binds one received gift, showing its count and its thumbnail image.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.model.entity.GiftResponse
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class GiftReceivedItemHolder(parent: ViewGroup) : BaseViewHolder<GiftResponse>(parent, R.layout.item_gift_received) {

    @SuppressLint("SetTextI18n")
    override fun bindData(data: GiftResponse) {
        itemView.run {
            val tv_count = findViewById<TextView>(R.id.tv_count)
            val iv_gift = findViewById<ImageView>(R.id.iv_gift)
            // num 3 is shown as "x3".
            tv_count.text = "x" + data.num
            // The loading placeholder stays in place until the thumbnail arrives, or for good if
            // the load fails.
            Glide.with(context).load(data.thumb_src).placeholder(R.drawable.bg_gift_loading)
                .into(iv_gift)
        }
    }
}
