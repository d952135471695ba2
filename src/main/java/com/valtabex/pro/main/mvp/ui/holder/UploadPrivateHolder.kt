/*
 * Binds one private upload item: its cover thumbnail, a play icon for one kind of entry, and a
 * throttled delete-area click that reaches the listener through UploadPrivateDeleteConsumer.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.valtabex.pro.R
import com.valtabex.pro.main.R as MainR
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo
import com.valtabex.pro.main.mvp.ui.listener.ItemActionListener
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder
import java.util.concurrent.TimeUnit

class UploadPrivateHolder(p: ViewGroup, val listener: ItemActionListener<PrivateVideo>) :
    BaseViewHolder<PrivateVideo>(p, R.layout.item_list_upload_private) {
    override fun bindData(data: PrivateVideo) {
        itemView.run {
            Glide.with(context).load(data.thumb).into(findViewById<RoundedImageView>(MainR.id.iv_cover))

            // The play icon shows only when type is 1; otherwise it is GONE and takes no space.
            findViewById<ImageView>(MainR.id.iv_play_icon)
                .visibility = if (data.type == 1) View.VISIBLE else View.GONE

            // throttleFirst passes the first tap and drops further taps for 500 ms, so taps at 0,
            // 200 and 600 ms reach the consumer at 0 and 600.
            findViewById<View>(MainR.id.rl_delete_board).clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(UploadPrivateDeleteConsumer(this, this@UploadPrivateHolder, data))
        }

    }
}
