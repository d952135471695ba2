/*
 * Reports each click on a private upload's delete area to the holder's listener, with the current
 * position, the video and that area's view.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.view.View
import com.valtabex.pro.main.R
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo
import io.reactivex.functions.Consumer

class UploadPrivateDeleteConsumer(val view: View, val holder: UploadPrivateHolder, val video: PrivateVideo) :
    Consumer<Unit> {
    override fun accept(l1: Unit) {
        holder.listener.onAction(holder.realPosition,video,
            view.findViewById(R.id.rl_delete_board))
    }
}
