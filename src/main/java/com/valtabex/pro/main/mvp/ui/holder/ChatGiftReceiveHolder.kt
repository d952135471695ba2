/*
 * Binds a received-gift chat bubble. The portrait and VIP badge come from the ChatActionListener,
 * and the gift icon comes from GiftCache, using the message text as the gift id. bindData ignores
 * any TextChatType that is not a TextMessageEntity and leaves the views as they were.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.ImageView
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.app.core.GiftCache
import com.valtabex.pro.main.app.greendao.TextMessageEntity
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import com.valtabex.pro.main.mvp.ui.listener.ChatActionListener
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class ChatGiftReceiveHolder(
    p: ViewGroup,
    private val listener: ChatActionListener
) : BaseViewHolder<TextChatType>(p, R.layout.item_list_chat_gift_receive) {
    private val img_chat_item_gift_receive_head: ImageView get() = itemView.findViewById(R.id.img_chat_item_gift_receive_head)
    private val img_chat_item_gift_receive_icon: ImageView get() = itemView.findViewById(R.id.img_chat_item_gift_receive_icon)
    private val iv_vip: ImageView get() = itemView.findViewById(R.id.iv_vip)
    override fun bindData(data: TextChatType) {
        if (data is TextMessageEntity) {
            with(itemView) {
                Glide.with(context).load(listener.userPortrait)
                    .placeholder(R.drawable.me_img_default_portrait)
                    .circleCrop()
                    .into(img_chat_item_gift_receive_head)

                // message_info is parsed as an Int gift id, and non-numeric text becomes 0. If
                // findById returns null, or the thumb is null, an empty string goes to Glide in
                // place of a thumbnail source.
                Glide.with(context)
                    .load(GiftCache.getInstance().findById(
                        data.message_info.toIntOrNull() ?: 0)?.thumb_src ?: "")
                    .into(img_chat_item_gift_receive_icon)

                iv_vip.visibility = if(listener.isVip) View.VISIBLE else View.GONE
            }
        }
    }
}
