/*
 * Renders a chat conversation from TextChatType items. getViewType turns each item into a code
 * from 0 to 10, and onCreateItemViewHolder maps codes 1 to 10 to a holder. Message holders get the
 * shared ChatActionListener; the time and loading holders do not. An item that yields code 0 makes
 * holder creation throw, so every item must be a text message with messageType 0 to 3, a
 * ChatTiemEntity or a ChatLoadingEntity.
 */
package com.valtabex.pro.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.valtabex.pro.main.app.greendao.TextMessageEntity
import com.valtabex.pro.main.mvp.model.entity.ChatLoadingEntity
import com.valtabex.pro.main.mvp.model.entity.ChatTiemEntity
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import com.valtabex.pro.main.mvp.ui.holder.ChatGiftReceiveHolder
import com.valtabex.pro.main.mvp.ui.holder.ChatGiftSendHolder
import com.valtabex.pro.main.mvp.ui.holder.ChatImageReceiveHolder
import com.valtabex.pro.main.mvp.ui.holder.ChatImageSendHolder
import com.valtabex.pro.main.mvp.ui.holder.ChatLoadingHolder
import com.valtabex.pro.main.mvp.ui.holder.ChatTextReceiveHolder
import com.valtabex.pro.main.mvp.ui.holder.ChatTextSendHolder
import com.valtabex.pro.main.mvp.ui.holder.ChatTiemHolder
import com.valtabex.pro.main.mvp.ui.holder.ChatVoiceReceiveHolder
import com.valtabex.pro.main.mvp.ui.holder.ChatVoiceSendHolder
import com.valtabex.pro.main.mvp.ui.listener.ChatActionListener
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * 聊天消息列表
 */
class TextChatAdapter(context: Context, private val listener: ChatActionListener) : RecyclerArrayAdapter<TextChatType>(context) {

    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is TextMessageEntity) {
            // messageType picks the pair of codes: 0 gives 1 or 2, 1 gives 3 or 4, 2 gives 5 or 6,
            // and 3 gives 7 or 8. direction picks within the pair: a positive value gives the odd
            // code, zero or less the even one. For example, messageType 2 with direction 0 gives
            // 6, which builds a ChatGiftReceiveHolder.
            val messageType = item.messageType
            // odd view types are sent messages, even ones received
            when (messageType) {
                0 -> if (item.direction > 0) 1 else 2
                1 -> if (item.direction > 0) 3 else 4
                2 -> if (item.direction > 0) 5 else 6
                3 -> if (item.direction > 0) 7 else 8
                else -> 0
            }
        } else if (item is ChatTiemEntity) {
            9
        } else if (item is ChatLoadingEntity) {
            10
        } else 0

    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val holder: BaseViewHolder<TextChatType>
        when (viewType) {
            1 -> holder = ChatTextSendHolder(parent, listener)
            2 -> holder = ChatTextReceiveHolder(parent, listener)
            3 -> holder = ChatImageSendHolder(parent, listener)
            4 -> holder = ChatImageReceiveHolder(parent, listener)
            5 -> holder = ChatGiftSendHolder(parent, listener)
            6 -> holder = ChatGiftReceiveHolder(parent, listener)
            7 -> holder = ChatVoiceSendHolder(parent, listener)
            8 -> holder = ChatVoiceReceiveHolder(parent, listener)
            9 -> holder = ChatTiemHolder(parent)
            10 -> holder = ChatLoadingHolder(parent)
            else -> throw IllegalArgumentException()
        }
        return holder
    }
}
