/*
 * Shows a fixed loading row from item_list_chat_item_loading. bindData does nothing, so the row
 * looks the same for any TextChatType it is given.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.view.ViewGroup
import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.model.entity.TextChatType
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class ChatLoadingHolder(p: ViewGroup)
    : BaseViewHolder<TextChatType>(p, R.layout.item_list_chat_item_loading) {
    override fun bindData(data: TextChatType) {}
}
