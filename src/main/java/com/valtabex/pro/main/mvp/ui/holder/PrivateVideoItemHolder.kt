/*
 * Binds one tile of private media. It picks a video or photo badge and shows either the real
 * thumbnail or a blurred placeholder, depending on VIP status and the item's lock.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class PrivateVideoItemHolder(itemView: ViewGroup) : BaseViewHolder<PrivateVideo>(itemView, R.layout.item_private_video2) {

    override fun bindData(data: PrivateVideo) {
        itemView.run {
            val iv_play_icon = findViewById<ImageView>(R.id.iv_play_icon)
            val iv_cover = findViewById<ImageView>(R.id.iv_cover)
            // Type 1 gets the play badge and any other type gets the photo badge.
            iv_play_icon.setBackgroundResource(
                    if (data.type == 1) R.drawable.private_play_icon else R.drawable.private_photo_icon)
            // 如果是VIP，或者没有锁的话，正常加载，否则加载模糊处理
            if (SPStaticUtils.getBoolean("user_is_vip") || !data.isLocked) {
                Glide.with(context)
                        .load(data.thumb)
                        .placeholder(R.drawable.private_video_photo_loading)
                        .into(iv_cover)
            } else {
                Glide.with(context)
                        .load(R.drawable.private_blurry_bg)
                        .into(iv_cover)
            }
        }
    }

}
