/*
 * Binds an image the local user sent, together with a delivery state taken from sendStatus. The
 * portrait and VIP badge come from SPStaticUtils under "user_portrait" and "user_is_vip". The
 * image source, progress bar and resend button all branch on sendStatus. Taps on the image call
 * onImageClick and taps on the resend button call onResendClick, each limited to one per second.
 * Only TextMessageEntity items are bound.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.ImageView
import android.widget.ProgressBar
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.valtabex.pro.R
import com.valtabex.pro.main.app.greendao.TextMessageEntity
import com.valtabex.pro.main.app.utils.transform.RoundCornerTransform
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import com.valtabex.pro.main.mvp.ui.listener.ChatActionListener
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import java.io.File
import java.util.concurrent.TimeUnit

class ChatImageSendHolder(
    p: ViewGroup,
    val listener: ChatActionListener
) : BaseViewHolder<TextChatType>(p, R.layout.item_list_chat_img_send) {
    private val img_chat_item_img_send_head: ImageView get() = itemView.findViewById(R.id.img_chat_item_img_send_head)
    private val img_chat_item_img_send_content: ImageView get() = itemView.findViewById(R.id.img_chat_item_img_send_content)
    private val pgb_chat_item_img_send_text: ProgressBar get() = itemView.findViewById(R.id.pgb_chat_item_img_send_text)
    private val img_chat_item_img_send_text_resend: ImageView get() = itemView.findViewById(R.id.img_chat_item_img_send_text_resend)
    private val iv_vip: ImageView get() = itemView.findViewById(R.id.iv_vip)
    override fun bindData(data: TextChatType) {
        if (data is TextMessageEntity) {
            with(itemView) {

                Glide.with(context).load(SPStaticUtils.getString("user_portrait"))
                    .placeholder(R.drawable.me_img_default_portrait)
                    .circleCrop()
                    .into(img_chat_item_img_send_head)

                iv_vip.visibility = if (SPStaticUtils.getBoolean("user_is_vip")) View.VISIBLE else View.GONE

                img_chat_item_img_send_content.run {
                    // sent images load from the remote url, pending ones from the local file
                    Glide.with(context).load(
                        if (data.sendStatus == 0)
                            data.message_info else File(data.localPath)
                    )
                        .transform(RoundCornerTransform(SizeUtils.dp2px(5f)))
                        .into(this)

                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        listener.onImageClick(this, realPosition, data)
                    }
                }

                // The progress bar shows only for sendStatus 1 and the resend button only for
                // sendStatus 2, so status 0 hides both and the two never appear together. Each
                // visibility is set on every bind, so a reused row drops its previous indicator.
                pgb_chat_item_img_send_text.visibility = if (data.sendStatus == 1) View.VISIBLE else View.GONE
                with(img_chat_item_img_send_text_resend) {
                    visibility = if (data.sendStatus == 2) View.VISIBLE else View.GONE
                    // The click subscription is made whatever the status, but a GONE button cannot
                    // be tapped, so onResendClick can only come from a status 2 row.
                    clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        listener.onResendClick(this, realPosition, data)
                    }
                }
            }
        }
    }
}
