/*
 * Glide target that receives a downloaded voice file and plays it by path through the shared
 * VoiceRecorder instance. No drawable is held, so clearing the load needs no cleanup.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valtabex.pro.main.app.core.VoiceRecorder;

import java.io.File;

class TextChatVoiceFileTarget extends CustomTarget<File> {
  final TextChatActivity activity;

  TextChatVoiceFileTarget(TextChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
    // Playback starts as soon as Glide delivers the file; a failed load does nothing, since
    // onLoadFailed is not overridden.
    VoiceRecorder.getInstance().play(file.getPath());
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
  }
}
