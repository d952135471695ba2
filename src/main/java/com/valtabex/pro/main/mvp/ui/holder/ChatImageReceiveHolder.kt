/*
 * Binds a received image message. The portrait and VIP badge come from the ChatActionListener, and
 * the image body loads from message_info with rounded corners. Taps on the portrait or the image
 * go back to the listener with realPosition and the entity. Only TextMessageEntity items are
 * bound.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.ImageView
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.valtabex.pro.R
import com.valtabex.pro.main.app.greendao.TextMessageEntity
import com.valtabex.pro.main.app.utils.transform.RoundCornerTransform
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import com.valtabex.pro.main.mvp.ui.listener.ChatActionListener
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import java.util.concurrent.TimeUnit

class ChatImageReceiveHolder(
    p: ViewGroup,
    val listener: ChatActionListener
) : BaseViewHolder<TextChatType>(p, R.layout.item_list_chat_img_receive) {
    private val img_chat_item_img_receive_head: ImageView get() = itemView.findViewById(R.id.img_chat_item_img_receive_head)
    private val img_chat_item_img_receive_content: ImageView get() = itemView.findViewById(R.id.img_chat_item_img_receive_content)
    private val iv_vip: ImageView get() = itemView.findViewById(R.id.iv_vip)
    override fun bindData(data: TextChatType) {
        if (data is TextMessageEntity) {
            with(itemView) {
                //知道是第几项
                img_chat_item_img_receive_head.run {
                    Glide.with(context).load(listener.userPortrait)
                        .placeholder(R.drawable.me_img_default_portrait)
                        .circleCrop()
                        .into(this)
                    // throttleFirst passes the first click and drops any others within one second,
                    // so a quick double tap calls onHeadClick once.
                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        listener.onHeadClick(this, realPosition, data)
                    }
                }

                img_chat_item_img_receive_content.run {
                    // message_info is the image source as it stands, and RoundCornerTransform gets
                    // a 5dp radius converted to pixels for the current screen density.
                    Glide.with(context).load(data.message_info)
                        .transform(RoundCornerTransform(SizeUtils.dp2px(5f)))
                        .into(this)

                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        listener.onImageClick(this, realPosition, data)
                    }
                }

                // The badge follows listener.isVip, not the stored "user_is_vip" value that the
                // send holders read.
                with(iv_vip) {
                    visibility = if (listener.isVip) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
