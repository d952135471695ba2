/*
 * Binds a sent-gift chat bubble for the local user. It matches the received version, except that
 * the portrait and VIP state are read from SPStaticUtils under "user_portrait" and "user_is_vip"
 * rather than from the listener. Only TextMessageEntity items are bound; other TextChatType values
 * leave the row untouched.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.ImageView
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.app.core.GiftCache
import com.valtabex.pro.main.app.greendao.TextMessageEntity
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import com.valtabex.pro.main.mvp.ui.listener.ChatActionListener
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class ChatGiftSendHolder(
    p: ViewGroup,
    private val listener: ChatActionListener
) : BaseViewHolder<TextChatType>(p, R.layout.item_list_chat_gift_send) {
    private val img_chat_item_gift_send_head: ImageView get() = itemView.findViewById(R.id.img_chat_item_gift_send_head)
    private val img_chat_item_gift_send_icon: ImageView get() = itemView.findViewById(R.id.img_chat_item_gift_send_icon)
    private val iv_vip: ImageView get() = itemView.findViewById(R.id.iv_vip)
    override fun bindData(data: TextChatType) {
        if (data is TextMessageEntity) {
            with(itemView) {
                Glide.with(context).load(SPStaticUtils.getString("user_portrait"))
                    .placeholder(R.drawable.me_img_default_portrait)
                    .circleCrop()
                    .into(img_chat_item_gift_send_head)

                // The gift thumbnail is resolved as on the receive side: message_info becomes an
                // Int id, unparsable text falls back to 0, and an empty string is used when no
                // cached gift or thumb exists.
                Glide.with(context)
                    .load(GiftCache.getInstance().findById(
                        data.message_info.toIntOrNull() ?: 0)?.thumb_src ?: "")
                    .into(img_chat_item_gift_send_icon)

                iv_vip.visibility = if(SPStaticUtils.getBoolean("user_is_vip")) View.VISIBLE else View.GONE
            }
        }
    }
}
