/*
 * Predicate for Kotlin collection functions that take a Function1. It accepts a PrivateVideo only
 * when its id equals the id captured at construction.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

import kotlin.jvm.functions.Function1;

class AnchorDetailVideoIdMatcher implements Function1<PrivateVideo, Boolean> {
  final AnchorDetailActivity activity;

  final int videoId;

  AnchorDetailVideoIdMatcher(AnchorDetailActivity activity, int videoId) {
    this.activity = activity;
    this.videoId = videoId;
  }

  @Override
  public Boolean invoke(PrivateVideo video) {
    return video.getId()==videoId;
  }
}
