/*
 * Reports each click on a received voice item to the holder's listener, with the position, the
 * type and the item's voice content text view.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.view.View
import android.widget.TextView
import com.valtabex.pro.main.R
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import io.reactivex.functions.Consumer

class ChatVoiceReceiveTextClickConsumer(val view: View, val holder: ChatVoiceReceiveHolder, val type: TextChatType) : Consumer<Unit> {
    override fun accept(l1: Unit) {
        // That text view is found by id under view on every click.
        holder.listener.onAction(
            holder.realPosition,
            type,
            view.findViewById<TextView>(R.id.txt_chat_item_voice_receive_content)
        )
    }
}
