/*
 * Looks up every view of the video chat receiver layout, stores most of them in
 * VideoChatReceiverActivity's fields, and attaches a click listener to each clickable view; unbind
 * undoes all of it. Three views (the remote video container, the list button and the gift row) are
 * both stored in fields and clickable. The other seven clickable views are kept only in this
 * binding. Every lookup is required, so a missing id or mismatched type throws during
 * construction. unbind may run only once.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.valtabex.pro.R;

public class VideoChatReceiverActivity_ViewBinding implements Unbinder {
  private VideoChatReceiverActivity target;

  /**
   * Views carrying a click listener, kept so unbind can detach each one; the first three are also
   * assigned into the activity.
   */
  private View remoteVideoContainerView;
  private View btnListView;
  private View llGiftView;
  private View closeView;
  private View switchView;
  private View chatView;
  private View rechargeView;
  private View giftView;
  private View sendView;
  private View btnRechargeView;

  @UiThread
  public VideoChatReceiverActivity_ViewBinding(VideoChatReceiverActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and goes into the exception message if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.remote_video_view_container, "field 'remoteVideoViewContainer' and method 'onViewClicked'");
    // castView checks the view already found is a RelativeLayout, so the field and the listener
    // share one view instance.
    target.remoteVideoViewContainer = Utils.castView(view, R.id.remote_video_view_container, "field 'remoteVideoViewContainer'", RelativeLayout.class);
    remoteVideoContainerView = view;
    // Listener class numbers do not follow layout order: this view gets
    // VideoChatReceiverClickListener2 and btn_recharge gets VideoChatReceiverClickListener1.
    view.setOnClickListener(new VideoChatReceiverClickListener2(this, target));
    // Found and type-checked in one step; this binding gives views bound this way no listener.
    target.localVideoViewContainer = Utils.findRequiredViewAsType(source, R.id.local_video_view_container, "field 'localVideoViewContainer'", FrameLayout.class);
    // SVGAImageView and RoundedImageView come from external libraries, so those libraries must be
    // on the classpath.
    target.svgGift = Utils.findRequiredViewAsType(source, R.id.svg_gift, "field 'svgGift'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_list, "field 'btnList' and method 'onViewClicked'");
    target.btnList = Utils.castView(view, R.id.btn_list, "field 'btnList'", LinearLayout.class);
    btnListView = view;
    view.setOnClickListener(new VideoChatReceiverClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_gift, "field 'llGift' and method 'onViewClicked'");
    target.llGift = Utils.castView(view, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    llGiftView = view;
    view.setOnClickListener(new VideoChatReceiverClickListener4(this, target));
    target.giftViewPager = Utils.findRequiredViewAsType(source, R.id.gift_view_pager, "field 'giftViewPager'", ViewPager.class);
    target.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", RoundedImageView.class);
    target.switchBlur = Utils.findRequiredViewAsType(source, R.id.switch_blur, "field 'switchBlur'", Switch.class);
    target.tvBlur = Utils.findRequiredViewAsType(source, R.id.tv_blur, "field 'tvBlur'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edt_text, "field 'edtText'", EditText.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.tvTimeCountDown = Utils.findRequiredViewAsType(source, R.id.tv_time_count_down, "field 'tvTimeCountDown'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivRemoteBg = Utils.findRequiredViewAsType(source, R.id.iv_remote_bg, "field 'ivRemoteBg'", ImageView.class);
    target.ivLocationBg = Utils.findRequiredViewAsType(source, R.id.iv_location_bg, "field 'ivLocationBg'", ImageView.class);
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
    target.tvRestCoin = Utils.findRequiredViewAsType(source, R.id.tv_rest_coin, "field 'tvRestCoin'", TextView.class);
    target.ivStaticGift = Utils.findRequiredViewAsType(source, R.id.iv_static_gift, "field 'ivStaticGift'", ImageView.class);
    // Click-only views: the activity keeps no field for these, and each gets its own listener
    // instance built with this binding and the activity.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new VideoChatReceiverClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.iv_switch, "method 'onViewClicked'");
    switchView = view;
    view.setOnClickListener(new VideoChatReceiverClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onViewClicked'");
    chatView = view;
    view.setOnClickListener(new VideoChatReceiverClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.iv_recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new VideoChatReceiverClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onViewClicked'");
    giftView = view;
    view.setOnClickListener(new VideoChatReceiverClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.rl_text_chat_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new VideoChatReceiverClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    btnRechargeView = view;
    // The last view bound; the constructor's order only matters for which field is filled before a
    // failing lookup throws.
    view.setOnClickListener(new VideoChatReceiverClickListener1(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatReceiverActivity target = this.target;
    // target is set to null right after this check, so any later call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's view fields read as null, so code running after unbind
    // must not use them.
    target.remoteVideoViewContainer = null;
    target.localVideoViewContainer = null;
    target.svgGift = null;
    target.btnList = null;
    target.llGift = null;
    target.giftViewPager = null;
    target.dotHorizontal = null;
    target.ivPortrait = null;
    target.switchBlur = null;
    target.tvBlur = null;
    target.tvCountdown = null;
    target.rlText = null;
    target.edtText = null;
    target.tvTest = null;
    target.tvTimeCountDown = null;
    target.recyclerView = null;
    target.ivRemoteBg = null;
    target.ivLocationBg = null;
    target.llCountDown = null;
    target.tvRestCoin = null;
    target.ivStaticGift = null;

    // Each clickable view loses its listener before its reference is dropped. Adding a clickable
    // view needs a field, a listener in the constructor and a matching pair of lines here.
    remoteVideoContainerView.setOnClickListener(null);
    remoteVideoContainerView = null;
    btnListView.setOnClickListener(null);
    btnListView = null;
    llGiftView.setOnClickListener(null);
    llGiftView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}
