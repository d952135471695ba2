/*
 * Binds one payment option, showing its logo, its title and a selected or unselected marker.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.model.entity.PaySelectEntity
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import android.widget.ImageView
import android.widget.TextView

class PaySelectHolder(parent: ViewGroup)
    : BaseViewHolder<PaySelectEntity>(parent, R.layout.item_list_pay_select) {
    /**
     * The views are looked up once at construction and reused on every bind.
     */
    private val img_pay_selelct_item_icon: ImageView = itemView.findViewById(R.id.img_pay_selelct_item_icon)
    private val txt_pay_select_item_title: TextView = itemView.findViewById(R.id.txt_pay_select_item_title)
    private val img_pay_selelct_item_status: ImageView = itemView.findViewById(R.id.img_pay_selelct_item_status)

    override fun bindData(data: PaySelectEntity) {
        itemView.run {
            Glide.with(context).load(data.logo).into(img_pay_selelct_item_icon)
            txt_pay_select_item_title.text = data.title
            // The marker is a background that is swapped on each bind, so toggling is_select and
            // rebinding updates the row.
            img_pay_selelct_item_status.setBackgroundResource(
                    if (data.is_select) R.drawable.pay_select_item_slected else R.drawable.pay_select_item_nor
            )
        }
    }
}
