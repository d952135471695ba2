/*
 * Binds a fixed system entry in the message list, showing an icon, a title and an unread dot from
 * a MessageCustomEntity.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.model.entity.Entity
import com.valtabex.pro.main.mvp.model.entity.MessageCustomEntity
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class CustomMessageItemHolder(parent: ViewGroup)
    : BaseViewHolder<Entity>(parent, R.layout.item_list_message_custom) {
    /**
     * These getters call findViewById on every access instead of caching the view.
     */
    private val img_message_icon: ImageView get() = itemView.findViewById(R.id.img_message_icon)
    private val tv_message_name: TextView get() = itemView.findViewById(R.id.tv_message_name)
    private val view_message_unread: View get() = itemView.findViewById(R.id.view_message_unread)

    override fun bindData(data: Entity) {
        // The adapter must pass a MessageCustomEntity here; any other Entity makes this cast
        // throw.
        val messageCustom = data as MessageCustomEntity
        itemView.run {
            // The icon value is turned into an Int and loaded as a resource id. A non-numeric
            // value throws NumberFormatException.
            Glide.with(context).load(messageCustom.icon.toInt()).circleCrop()
                .into(img_message_icon)
            tv_message_name.text = messageCustom.title
            // Any positive unread count shows the dot; 0 or less hides it.
            view_message_unread.visibility = if (messageCustom.unread > 0) View.VISIBLE else View.GONE
        }
    }
}
