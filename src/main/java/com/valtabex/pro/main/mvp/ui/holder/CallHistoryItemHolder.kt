/*
 * Binds one call-history row from a CallHistoryEntity: the nickname, call time, duration and a
 * circular portrait, plus a VIP badge and a name color that both follow isVip. Each view property
 * is a getter that runs findViewById on every access, so no view reference is cached between
 * binds. bindData is the only entry point and sets every view on each call, so a reused row does
 * not keep values from an earlier entity.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.model.entity.CallHistoryEntity
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class CallHistoryItemHolder(p: ViewGroup)
    : BaseViewHolder<CallHistoryEntity>(p, R.layout.item_call_history) {
    private val iv_call_history_header: ImageView get() = itemView.findViewById(R.id.iv_call_history_header)
    private val iv_vip: ImageView get() = itemView.findViewById(R.id.iv_vip)
    private val tv_call_history_name: TextView get() = itemView.findViewById(R.id.tv_call_history_name)
    private val tv_time_text: TextView get() = itemView.findViewById(R.id.tv_time_text)
    private val tv_time_during: TextView get() = itemView.findViewById(R.id.tv_time_during)
    private val tv_item_decoration: View get() = itemView.findViewById(R.id.tv_item_decoration)
    override fun bindData(data: CallHistoryEntity) {
        with(itemView) {
            // isVip drives both this badge and the name color below (rank__name_vip or
            // rank_name_not_vip), so the two always agree.
            iv_vip.visibility = if (data.isVip) View.VISIBLE else View.GONE
            tv_call_history_name.apply {
                text = data.nick_name
                setTextColor(context.resources.getColor(
                    if (data.isVip) R.color.rank__name_vip else R.color.rank_name_not_vip))
            }
            tv_time_text.text = data.time
            tv_time_during.text = data.timeDuring
            tv_item_decoration.visibility = if(realPosition == 0) View.GONE else View.VISIBLE

            // The portrait is cropped to a circle, and me_img_default_portrait is shown until it
            // loads.
            Glide.with(context)
                .load(data.portrait)
                .circleCrop()
                .placeholder(R.drawable.me_img_default_portrait)
                .into(iv_call_history_header)
        }
    }
}
