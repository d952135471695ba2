/*
 * Connects a VideoResponseActivity to its layout with Butter Knife. The constructor looks up the
 * three views the activity fills in and the two buttons, and gives each button its own click
 * listener. unbind() nulls the activity's fields and detaches both listeners. After that the
 * binding cannot be used again, and a second call throws.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

/**
 * Binds the VideoResponseActivity views; refuse and answer both call onViewClicked(view).
 */
public class VideoResponseActivity_ViewBinding implements Unbinder {
  private VideoResponseActivity target;

  /**
   * This field and answerView are kept only so that unbind can detach the listeners set on the
   * buttons.
   */
  private View refuseView;

  private View answerView;

  @UiThread
  public VideoResponseActivity_ViewBinding(VideoResponseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws with the quoted field name, so the layout
    // must contain every view looked up here.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_response_portrait, "field 'ivPortrait'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_response_nickname, "field 'tvNickname'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_response_coin, "field 'tvCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_response_refuse, "method 'onViewClicked'");
    refuseView = view;
    // Each button gets a separate listener class. The activity tells the buttons apart by view id,
    // not by listener.
    view.setOnClickListener(new VideoResponseFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_response_answer, "method 'onViewClicked'");
    answerView = view;
    view.setOnClickListener(new VideoResponseSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoResponseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind fails at the check instead of clearing twice.
    this.target = null;

    target.ivPortrait = null;
    target.tvNickname = null;
    target.tvCoin = null;

    // Removing the listeners drops the buttons' references to this binding and to the activity.
    refuseView.setOnClickListener(null);
    refuseView = null;
    answerView.setOnClickListener(null);
    answerView = null;
  }
}
