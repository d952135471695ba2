/*
 * Glide target for loads that deliver a File: Glide calls onResourceReady with the loaded file and
 * onLoadCleared when the request is cleared.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class FileResourceTarget2 : CustomTarget<File>(){
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {

    }
}
