package com.valtabex.pro.main.mvp.ui.holder

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.model.entity.PaySelectEntity
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import kotlinx.android.synthetic.main.item_list_pay_select.view.*

class PaySelectHolder(parent: ViewGroup)
    : BaseViewHolder<PaySelectEntity>(parent, R.layout.item_list_pay_select) {

    override fun bindData(data: PaySelectEntity) {
        itemView.run {
            Glide.with(context).load(data.logo).into(img_pay_selelct_item_icon)
            txt_pay_select_item_title.text = data.title
            // Both branches set a background, so a recycled row never keeps the previous row's
            // selection state.
            img_pay_selelct_item_status.setBackgroundResource(
                    if (data.is_select) R.drawable.pay_select_item_slected else R.drawable.pay_select_item_nor
            )
        }
    }
}
