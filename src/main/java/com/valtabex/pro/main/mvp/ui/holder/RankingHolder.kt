/*
 * Binds one leaderboard row below the top three. It shows the rank number, name, value with an
 * icon chosen by rankType, portrait and VIP badge.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.model.entity.Charming
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import android.widget.ImageView
import android.widget.TextView

class RankingHolder(parent: ViewGroup, private val rankType: Int) : BaseViewHolder<Charming>(parent, R.layout.item_charming2) {
    /**
     * The views are looked up once when the holder is built.
     */
    private val tv_rank_item_name = itemView.findViewById<TextView>(R.id.tv_rank_item_name)
    private val tv_rank_position = itemView.findViewById<TextView>(R.id.tv_rank_position)
    private val tv_rank_item_gift = itemView.findViewById<TextView>(R.id.tv_rank_item_gift)
    private val iv_rank_item_header = itemView.findViewById<ImageView>(R.id.iv_rank_item_header)
    private val iv_vip = itemView.findViewById<ImageView>(R.id.iv_vip)

    override fun bindData(data: Charming) {
        itemView.run {
            tv_rank_item_name.text = data.nick_name
            // 名次从4开始
            tv_rank_position.text = "" + (realPosition + 4)
            tv_rank_item_gift.text = data.value_str.toString()
            tv_rank_item_gift.apply {
                // rankType 0 uses the hot-gift icon and any other value uses the giver icon. The
                // icon is drawn on the start side, which is the right side in RTL layouts.
                val resId = if (rankType == 0) R.drawable.rankings_hot_gift else R.drawable.ranking_giver
                setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
            }
            Glide.with(context).load(data.portrait).placeholder(R.drawable.me_img_default_portrait)
                    .circleCrop().into(iv_rank_item_header)
            // INVISIBLE keeps the badge's space, so names line up whether or not the user is VIP.
            iv_vip.visibility = if (data.vip) View.VISIBLE else View.INVISIBLE
        }
    }

}
