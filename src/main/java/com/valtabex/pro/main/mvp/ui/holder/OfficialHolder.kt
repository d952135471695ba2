/*
 * Binds one official notice, showing the app launcher icon as the avatar, the notice body and its
 * formatted send time.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.app.utils.formatTime
import com.valtabex.pro.main.mvp.model.entity.OfficialEntity
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class OfficialHolder(parent: ViewGroup)
    : BaseViewHolder<OfficialEntity>(parent, R.layout.item_list_official) {
    private val img_chat_item_text_receive_head: ImageView get() = itemView.findViewById(R.id.img_chat_item_text_receive_head)
    private val txt_chat_item_text_receive_content: TextView get() = itemView.findViewById(R.id.txt_chat_item_text_receive_content)
    private val txt_chat_item_time: TextView get() = itemView.findViewById(R.id.txt_chat_item_time)

    override fun bindData(data: OfficialEntity) {
        itemView.run {
            // The avatar is always the launcher icon and never comes from the data.
            Glide.with(context)
                .load(R.mipmap.ic_launcher)
                .circleCrop()
                .into(img_chat_item_text_receive_head)

            txt_chat_item_text_receive_content.text = data.body

            // s_time is shown through the shared formatTime helper.
            txt_chat_item_time.text = formatTime(data.s_time)
        }
    }
}
