/*
 * Binds one coin product for sale. It shows the coin count, a title in the current language, a
 * price line and an optional discount badge.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.valtabex.pro.R
import com.valtabex.pro.main.app.language.MultiLanguageUtil
import com.valtabex.pro.main.mvp.model.entity.Product
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import android.widget.TextView

class GetCoinHolder(parent: ViewGroup) : BaseViewHolder<Product>(parent, R.layout.item_list_get_coin2) {
    /**
     * The views are looked up once, when the holder is built, and reused on every bind.
     */
    private val txt_get_coins_item_coin_value: TextView = itemView.findViewById(R.id.txt_get_coins_item_coin_value)
    private val txt_get_coins_item_info: TextView = itemView.findViewById(R.id.txt_get_coins_item_info)
    private val txt_get_coins_price: TextView = itemView.findViewById(R.id.txt_get_coins_price)
    private val txt_get_coins_item_off: TextView = itemView.findViewById(R.id.txt_get_coins_item_off)

    @SuppressLint("SetTextI18n")
    override fun bindData(data: Product) {
        itemView.run {
            txt_get_coins_item_coin_value.text = data.coin.toString()
            // Language index 1 picks title_ar and every other index picks title_en. The !! throws
            // if no MultiLanguageUtil instance is returned.
            txt_get_coins_item_info.text = if (MultiLanguageUtil.getInstance()!!.getLanguageIndex() == 1) {
                data.title_ar
            } else {
                data.title_en
            }
            // INVISIBLE rather than GONE keeps the title's space, so rows line up even when a
            // title is empty.
            txt_get_coins_item_info.visibility =
                if (TextUtils.isEmpty(txt_get_coins_item_info.text)) View.INVISIBLE else View.VISIBLE
            // When original_price is empty, usd_price 9.99 is shown as "USD$9.99"; otherwise
            // original_price is shown as is.
            txt_get_coins_price.text =
                if (TextUtils.isEmpty(data.original_price)) "USD$${data.usd_price}" else data.original_price
            txt_get_coins_item_off.apply {
                // A discount of 0 hides the badge. A discount of 25 shows "25%" on one line and
                // the percent_off string on the next.
                if (data.discount == 0) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    txt_get_coins_item_off.text = data.discount.toString() + "%\n" +
                        context.getString(R.string.percent_off)
                }
            }
        }
    }
}
