/*
 * Binds a text message the local user sent. The portrait and VIP badge are read from the
 * SPStaticUtils keys "user_portrait" and "user_is_vip", and the body comes from message_info.
 * sendStatus selects the delivery indicator. Taps on the resend button pass realPosition and the
 * entity to onResendClick, at most once per second. Items that are not TextMessageEntity are
 * skipped.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.valtabex.pro.R
import com.valtabex.pro.main.app.greendao.TextMessageEntity
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import com.valtabex.pro.main.mvp.ui.listener.ChatActionListener
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import java.util.concurrent.TimeUnit

class ChatTextSendHolder(
    p: ViewGroup,
    val listener: ChatActionListener
) : BaseViewHolder<TextChatType>(p, R.layout.item_list_chat_text_send) {
    private val img_chat_item_text_send_head: ImageView get() = itemView.findViewById(R.id.img_chat_item_text_send_head)
    private val txt_chat_item_text_send_content: TextView get() = itemView.findViewById(R.id.txt_chat_item_text_send_content)
    private val pgb_chat_item_text_send_text: ProgressBar get() = itemView.findViewById(R.id.pgb_chat_item_text_send_text)
    private val img_chat_item_text_send_text_resend: ImageView get() = itemView.findViewById(R.id.img_chat_item_text_send_text_resend)
    private val iv_vip: ImageView get() = itemView.findViewById(R.id.iv_vip)
    override fun bindData(data: TextChatType) {
        if (data is TextMessageEntity) {
            with(itemView) {
                Glide.with(context).load(SPStaticUtils.getString("user_portrait"))
                    .placeholder(R.drawable.me_img_default_portrait)
                    .circleCrop()
                    .into(img_chat_item_text_send_head)

                with(txt_chat_item_text_send_content) {
                    text = data.message_info
                }

                // sendStatus 1 shows the progress bar and 2 shows the resend button; any other
                // value, such as 0, hides both. Both visibilities are set on every bind, so a
                // reused row does not carry an old indicator.
                pgb_chat_item_text_send_text.visibility = if (data.sendStatus == 1) View.VISIBLE else View.GONE
                img_chat_item_text_send_text_resend.apply {
                    visibility = if (data.sendStatus == 2) View.VISIBLE else View.GONE
                    // The subscription is made whatever the status, but a GONE view takes no taps,
                    // so resend requests only come from status 2 rows.
                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        listener.onResendClick(this, realPosition, data)
                    }
                }
                iv_vip.visibility = if(SPStaticUtils.getBoolean("user_is_vip") ) View.VISIBLE else View.GONE
            }
        }
    }
}
