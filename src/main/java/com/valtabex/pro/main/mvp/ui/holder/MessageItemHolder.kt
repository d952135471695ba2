/*
 * Binds one conversation in the message list. It fills in the name, a preview of the last message,
 * the time, and the online, unread and VIP markers, then loads the portrait.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.ImageView
import android.widget.TextView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.app.language.MultiLanguageUtil
import com.valtabex.pro.main.app.utils.formatTime
import com.valtabex.pro.main.mvp.model.entity.Entity
import com.valtabex.pro.main.mvp.model.entity.MessageEntity
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class MessageItemHolder(parent: ViewGroup)
    : BaseViewHolder<Entity>(parent, R.layout.item_list_message) {
    private val iv_message_header: ImageView get() = itemView.findViewById(R.id.iv_message_header)
    private val iv_vip: ImageView get() = itemView.findViewById(R.id.iv_vip)
    private val tv_message_name: TextView get() = itemView.findViewById(R.id.tv_message_name)
    private val tv_message_online: TextView get() = itemView.findViewById(R.id.tv_message_online)
    private val tv_message_text: TextView get() = itemView.findViewById(R.id.tv_message_text)
    private val tv_time_text: TextView get() = itemView.findViewById(R.id.tv_time_text)
    private val view_message_unread: View get() = itemView.findViewById(R.id.view_message_unread)

    override fun bindData(data: Entity) {
        // Only MessageEntity items may reach this holder; anything else fails the cast.
        val message = data as MessageEntity
        itemView.run {
            tv_message_name.text = message.nick_name
            // Type 0 shows the text itself, and types 1–3 show a bracketed label such as "[Image]"
            // from resources. Any other type gives an empty preview.
            tv_message_text.text = when (message.message_type) {
                0 -> message.message_info
                1 -> "[" + tv_message_text.context.getString(R.string.image) + "]"
                2 -> "[" + tv_message_text.context.getString(R.string.gift) + "]"
                3 -> "[" + tv_message_text.context.getString(R.string.voice) + "]"
                else -> ""
            }
            // Language index 1 right-aligns the preview and any other index left-aligns it. This
            // uses absolute gravity, not start or end.
            tv_message_text.gravity = if (MultiLanguageUtil.getInstance()!!.languageIndex == 1) {
                Gravity.RIGHT
            } else {
                Gravity.LEFT
            }
            tv_time_text.text = formatTime(message.time)
            // online must be exactly 1 to show the indicator.
            tv_message_online.visibility = if (message.online == 1) View.VISIBLE else View.GONE
            // readed 0 shows the unread dot and any other value hides it.
            view_message_unread.visibility = if (message.readed == 0) View.VISIBLE else View.GONE
            iv_vip.visibility = if (message.isIs_vip) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Glide.with(itemView) ties the request to the row view, so the load is dropped when
            // that view goes away.
            Glide.with(itemView).load(message.portrait)
                    .placeholder(R.drawable.me_img_default_portrait)
                    .circleCrop()
                .into(iv_message_header)
        }
    }
}
