/*
 * Shows one country row: its name, plus a selected state taken from is_select.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.view.ViewGroup
import android.widget.TextView
import com.valtabex.pro.R
import com.valtabex.pro.main.R as MainR
import com.valtabex.pro.main.mvp.model.entity.VideoChatCountryEntity
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class VideoChatCountryHolder(p: ViewGroup) :
    BaseViewHolder<VideoChatCountryEntity>(p, R.layout.item_list_videochat_country) {
    override fun bindData(data: VideoChatCountryEntity) {
        itemView.run {
            findViewById<TextView>(MainR.id.txt_country_item_name).run {
                text = data.country
                // The selected state lets state-list drawables or colors in the item layout mark
                // the chosen country.
                isSelected = data.is_select
            }
        }
    }
}
