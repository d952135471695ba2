/*
 * Binds an incoming voice message to a chat row. For a TextMessageEntity it downloads the voice
 * file through Glide into a FileResourceTarget, then shows the peer's portrait and VIP badge as
 * reported by the ChatActionListener. It also prints the duration and starts or stops the wave
 * animation according to the message status. Taps on the portrait and on the voice bubble are
 * throttled and handed to consumer objects that get this holder and the message.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.valtabex.pro.R
import com.valtabex.pro.main.app.greendao.TextMessageEntity
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import com.valtabex.pro.main.mvp.ui.listener.ChatActionListener
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import java.util.concurrent.TimeUnit

class ChatVoiceReceiveHolder(parent: ViewGroup, listener: ChatActionListener) : BaseViewHolder<TextChatType>(parent, R.layout.item_list_chat_voice_receive) {

    /**
     * Besides feeding peer data into bindData, the listener is handed out through getListener in
     * the companion.
     */
    val listener: ChatActionListener = listener

    companion object {
        /**
         * Returns the holder's realPosition, for code that holds only a reference to the holder.
         */
        internal fun getPosition(holder: ChatVoiceReceiveHolder): Int {
            return holder.realPosition
        }

        /**
         * Returns the holder's listener, for code that holds only a reference to the holder.
         */
        internal fun getListener(holder: ChatVoiceReceiveHolder) : ChatActionListener {
            return holder.listener
        }
    }
    override fun bindData(data: TextChatType) {
        // Any other TextChatType leaves the row untouched, so the views keep whatever an earlier
        // bind put there.
        if (data is TextMessageEntity) {
            val itemView = itemView
            // 加载语音文件
            Glide.with(itemView).asFile().load(data.voiceUrl).into(FileResourceTarget())
            // 语音发送者的头像
            val img_chat_item_voice_receive_head = itemView.findViewById<ImageView>(R.id.img_chat_item_voice_receive_head)
            // The peer portrait comes from the listener; until it loads, or if it is null, the
            // default portrait placeholder shows.
            Glide.with(img_chat_item_voice_receive_head.context)
                    .load(listener.getPeerPortrait())
                    .placeholder(R.drawable.me_img_default_portrait)
                    .circleCrop()
                    .into(img_chat_item_voice_receive_head)
            // 点击头像
            img_chat_item_voice_receive_head.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ChatVoiceReceiveClickConsumer(img_chat_item_voice_receive_head, this, data))
            // 点击语音内容
            val txt_chat_item_voice_receive_content = itemView.findViewById<TextView>(R.id.txt_chat_item_voice_receive_content)
            // throttleFirst lets the first tap through and drops further taps for one second, so
            // taps at 0 ms and 400 ms give one event.
            txt_chat_item_voice_receive_content.clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(ChatVoiceReceiveTextClickConsumer(itemView, this, data))
            // 如果是VIP，该位置展示vip标
            val iv_vip = itemView.findViewById<ImageView>(R.id.iv_vip)
            iv_vip.visibility = if (listener.isPeerVip()) View.VISIBLE else View.GONE
            // 音频时长
            val txt_chat_item_voice_receive_time = itemView.findViewById<TextView>(R.id.txt_chat_item_voice_receive_time)
            // A duration of 5 is shown as 5″.
            txt_chat_item_voice_receive_time.setText(data.duration.toString() + "″")
            // 设置播放动画
            val img_chat_item_voice_receive_playanim = itemView.findViewById<ImageView>(R.id.img_chat_item_voice_receive_playanim)
            img_chat_item_voice_receive_playanim.setImageResource(R.drawable.anim_chat_voice_white)
            img_chat_item_voice_receive_playanim.drawable?.apply {
                val p = this as AnimationDrawable
                // Status 3 starts the frame animation and every other status stops it. The cast
                // above requires the drawable to be an AnimationDrawable.
                if (data.status == 3) {
                    p.start()
                } else {
                    p.stop()
                }
            }
        }
    }
}
