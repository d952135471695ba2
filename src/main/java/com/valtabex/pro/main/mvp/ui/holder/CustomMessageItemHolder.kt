package com.valtabex.pro.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.model.entity.Entity
import com.valtabex.pro.main.mvp.model.entity.MessageCustomEntity
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import kotlinx.android.synthetic.main.item_list_message_custom.view.*

class CustomMessageItemHolder(parent: ViewGroup)
    : BaseViewHolder<Entity>(parent, R.layout.item_list_message_custom) {

    override fun bindData(data: Entity) {
        // Throws ClassCastException unless this holder only receives MessageCustomEntity items.
        val messageCustom = data as MessageCustomEntity
        itemView.run {
            // icon holds a resource id as text. toInt() throws NumberFormatException on
            // non-numeric text.
            Glide.with(context).load(messageCustom.icon.toInt()).circleCrop()
                .into(img_message_icon)
            tv_message_name.text = messageCustom.title
            // The dot shows only when unread is above 0.
            view_message_unread.visibility = if (messageCustom.unread > 0) View.VISIBLE else View.GONE
        }
    }
}
