/*
 * Binds a received text message: the portrait and VIP badge come from the ChatActionListener, and
 * the message body comes from message_info. Tapping the portrait reports the view, realPosition
 * and entity to onHeadClick, at most once per second. Items that are not TextMessageEntity are
 * skipped.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.valtabex.pro.R
import com.valtabex.pro.main.app.greendao.TextMessageEntity
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import com.valtabex.pro.main.mvp.ui.listener.ChatActionListener
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import java.util.concurrent.TimeUnit

class ChatTextReceiveHolder(
    p: ViewGroup,
    val listener: ChatActionListener
) : BaseViewHolder<TextChatType>(p, R.layout.item_list_chat_text_receive) {
    private val img_chat_item_text_receive_head: ImageView get() = itemView.findViewById(R.id.img_chat_item_text_receive_head)
    private val txt_chat_item_text_receive_content: TextView get() = itemView.findViewById(R.id.txt_chat_item_text_receive_content)
    private val iv_vip: ImageView get() = itemView.findViewById(R.id.iv_vip)
    override fun bindData(data: TextChatType) {
        if (data is TextMessageEntity) {
            with(itemView) {
                //知道是第几项
                img_chat_item_text_receive_head.run {
                    Glide.with(context).load(listener.userPortrait)
                        .placeholder(R.drawable.me_img_default_portrait)
                        .circleCrop()
                        .into(this)
                    // throttleFirst lets the first tap through and discards further taps for one
                    // second, so rapid double taps call onHeadClick only once.
                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe{
                        listener.onHeadClick(this, realPosition, data)
                    }
                }

                with(txt_chat_item_text_receive_content) {
                    text = data.message_info
                }

                with(iv_vip) {
                    // The badge follows listener.isVip rather than the "user_is_vip" preference
                    // that the send holders use, so it can differ from the local user's own VIP
                    // state.
                    visibility = if (listener.isVip) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
