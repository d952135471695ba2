/*
 * Fills one anchor card from an Anchors entry, loading each value into a view found by id.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blongho.country_data.World
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.R as MainR
import com.valtabex.pro.main.app.utils.transform.RoundCornerTransform
import com.valtabex.pro.main.mvp.model.entity.Anchors
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class VideoChatHolder(p: ViewGroup) : BaseViewHolder<Anchors>(p, R.layout.item_anchors3) {
    override fun bindData(data: Anchors) {
        itemView.run {
            findViewById<TextView>(MainR.id.tv_name).text = data.nick_name
            findViewById<TextView>(MainR.id.tv_online).run {
                // The status dot goes in the start slot, left in LTR and right in RTL layouts; the
                // zeros leave the other three slots empty.
                setCompoundDrawablesRelativeWithIntrinsicBounds(if (data.isOnline_status) R.drawable.shape_circle_green else R.drawable.shape_circle_gray,0,0,0)
                setText(if (data.isOnline_status) R.string.online else R.string.offline)
            }
            // The flag comes from World.getFlagOf for the nationality string and is loaded through
            // Glide into iv_flag.
            Glide.with(context).load(World.getFlagOf(data.nationality)).into(findViewById<ImageView>(MainR.id.iv_flag))
            findViewById<TextView>(MainR.id.tv_nation).text = data.nationality
            findViewById<TextView>(MainR.id.tv_info).text = data.about_me
            findViewById<TextView>(MainR.id.tv_age).run {
                text = data.age.toString()
                // The badge background is shape_anchor_age_bg when gender is 1 and
                // shape_anchor_age_male_bg for any other value.
                setBackgroundResource(if (data.gender == 1) R.drawable.shape_anchor_age_bg else R.drawable.shape_anchor_age_male_bg)
            }
            // The corner radius is 5 dp converted to pixels; at density 3 that is 15 px.
            Glide.with(context).load(data.portrait)
                .transform(RoundCornerTransform(SizeUtils.dp2px(5f))).into(findViewById<ImageView>(MainR.id.iv_avatar))


            for (entry in kotlin.collections.mapOf(1 to 1)){

            }

            data.about_me.isBlank()


        }
    }
}
