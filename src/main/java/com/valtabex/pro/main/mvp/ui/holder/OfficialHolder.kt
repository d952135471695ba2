package com.valtabex.pro.main.mvp.ui.holder

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.app.utils.formatTime
import com.valtabex.pro.main.mvp.model.entity.OfficialEntity
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import kotlinx.android.synthetic.main.item_list_official.view.*

class OfficialHolder(parent: ViewGroup)
    : BaseViewHolder<OfficialEntity>(parent, R.layout.item_list_official) {

    override fun bindData(data: OfficialEntity) {
        itemView.run {
            // Official messages always use the launcher icon as the avatar, cropped to a circle.
            Glide.with(context)
                .load(R.mipmap.ic_launcher)
                .circleCrop()
                .into(img_chat_item_text_receive_head)

            txt_chat_item_text_receive_content.text = data.body

            // s_time goes through the same formatTime as the message list.
            txt_chat_item_time.text = formatTime(data.s_time)
        }
    }
}
