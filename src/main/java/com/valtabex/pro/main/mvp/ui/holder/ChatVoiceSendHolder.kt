/*
 * Binds a voice message sent by the local user to a chat row. The voice file goes to
 * FileResourceTarget2, while the portrait and VIP flag come from shared preferences rather than
 * from the listener. The message status drives three widgets: the progress bar, the resend button
 * and the wave animation. Bubble and resend taps are throttled and passed to consumers that get
 * this holder and the message.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.valtabex.pro.R
import com.valtabex.pro.main.app.greendao.TextMessageEntity
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import com.valtabex.pro.main.mvp.ui.listener.ChatActionListener
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import java.util.concurrent.TimeUnit

class ChatVoiceSendHolder(parent: ViewGroup, listener: ChatActionListener) : BaseViewHolder<TextChatType>(parent, R.layout.item_list_chat_voice_send) {

    val listener: ChatActionListener = listener

    companion object {
        /**
         * Exposes realPosition and the listener for code that has only the holder.
         */
        internal fun getPosition(holder: ChatVoiceSendHolder): Int {
            return holder.realPosition
        }

        internal fun getListener(holder: ChatVoiceSendHolder): ChatActionListener {
            return holder.listener
        }
    }

    override fun bindData(data: TextChatType) {
        // Non-TextMessageEntity items leave the previous binding on screen.
        if (data is TextMessageEntity) {
            val itemView = itemView
            // 加载语音文件
            Glide.with(itemView).asFile().load(data.voiceUrl).into(FileResourceTarget2())
            // 语音发送者的头像
            val img_chat_item_voice_send_head =
                itemView.findViewById<ImageView>(R.id.img_chat_item_voice_send_head)
            // The user's own portrait is read from the "user_portrait" preference; an empty or
            // missing value keeps the default placeholder.
            Glide.with(itemView.context)
                    .load(SPStaticUtils.getString("user_portrait"))
                    .placeholder(R.drawable.me_img_default_portrait)
                    .circleCrop()
                    .into(img_chat_item_voice_send_head)
            val pgb_chat_item_voice_send_text =
                itemView.findViewById<ProgressBar>(R.id.pgb_chat_item_voice_send_text)
            // Only status 1 shows the progress spinner.
            pgb_chat_item_voice_send_text.visibility =
                if (data.status == 1) View.VISIBLE else View.GONE

            val txt_chat_item_voice_send_content =
                itemView.findViewById<TextView>(R.id.txt_chat_item_voice_send_content)
            txt_chat_item_voice_send_content.clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(ChatVoiceSendTextClickConsumer(itemView, this, data))

            // 重发按钮
            val sendFailedImageView = itemView.findViewById<ImageView>(R.id.img_chat_item_voice_send_text_resend)
            // Only status 2 shows the resend button. The click subscription is made for every
            // status, but a GONE view gets no taps.
            sendFailedImageView.visibility = if (data.status == 2) View.VISIBLE else View.GONE
            sendFailedImageView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(
                ChatVoiceSendClickConsumer(
                    sendFailedImageView,
                    this,
                    data
                )
            )
            // 如果是VIP，该位置展示vip标
            val iv_vip = itemView.findViewById<ImageView>(R.id.iv_vip)
            // Reads "user_is_vip", which yields false when the key was never written.
            iv_vip.visibility = if (SPStaticUtils.getBoolean("user_is_vip")) View.VISIBLE else View.GONE
            // 音频时长
            val txt_chat_item_voice_send_time = itemView.findViewById<TextView>(R.id.txt_chat_item_voice_send_time)
            // A duration of 12 is shown as 12″.
            txt_chat_item_voice_send_time.setText(data.duration.toString() + "″")
            // 设置播放动画
            val img_chat_item_voice_send_playanim = itemView.findViewById<ImageView>(R.id.img_chat_item_voice_send_playanim)
            img_chat_item_voice_send_playanim.setImageResource(R.drawable.anim_chat_voice_black)
            img_chat_item_voice_send_playanim.drawable?.apply {
                val p = this as AnimationDrawable
                // Status 3 runs the animation and any other value stops it. Each of statuses 1, 2
                // and 3 turns on a different widget.
                if (data.status == 3) {
                    p.start()
                } else {
                    p.stop()
                }
            }
        }
    }
}
