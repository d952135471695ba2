/*
 * Binds a timestamp divider row from a ChatTiemEntity, showing its time formatted by formatTime.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.valtabex.pro.R
import com.valtabex.pro.main.app.utils.formatTime
import com.valtabex.pro.main.mvp.model.entity.ChatTiemEntity
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class ChatTiemHolder(p: ViewGroup)
    : BaseViewHolder<TextChatType>(p, R.layout.item_list_chat_item_time) {
    override fun bindData(data: TextChatType) {
        if (data is ChatTiemEntity) {
            with(itemView){
                // Text and padding are set only when the layout root is itself a TextView;
                // otherwise the row stays unbound. Top padding is 15dp at realPosition 0 and 0
                // elsewhere, set in both cases so a reused view loses the extra space.
                if (this is TextView)
                    this.apply {
                        setPaddingRelative(0, if (realPosition == 0) SizeUtils.dp2px(15f) else 0, 0, 0)
                        text = formatTime(data.time)
                    }
            }
        }
    }
}
