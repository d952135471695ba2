/*
 * Consumer for a click stream that reports each click on a sent chat image to the holder's
 * listener.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.ImageView
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import io.reactivex.functions.Consumer

class ChatImageSendClickConsumer2<T>(val imageView: ImageView, val holder: ChatImageSendHolder, val type: TextChatType) : Consumer<Unit> {
    override fun accept(l1: Unit) {
        // realPosition is read on every click, not when the consumer is built.
        holder.listener.onAction(holder.realPosition, type, imageView)
    }
}
