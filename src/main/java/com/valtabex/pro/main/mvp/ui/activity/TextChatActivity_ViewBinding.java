/*
 * Gives TextChatActivity its views and click handlers. The constructor copies each view from
 * source into the activity's package-private fields and attaches a listener object to each of
 * seven clickable views, passing each listener this binding and the activity. unbind undoes the
 * same steps and may run only once. Two ids, ll_gift and rl_text_chat_send, are looked up twice:
 * once for a field and once as a click target, so the field and the click view are the same view.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.valtabex.pro.R;

/**
 * Binds TextChatActivity's views by id, and its seven buttons, each with its own listener, all
 * forwarding to onViewClicked.
 */
public class TextChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, so null means the bindings
   * are already cleared.
   */
  private TextChatActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View btChatRechargeView;

  private View rlTextChatSendView;

  private View llGiftView;

  private View llLiveView;

  private View llVoiceView;

  private View llPicView;

  private View viewChatBecomevipBgView;

  @UiThread
  public TextChatActivity_ViewBinding(final TextChatActivity target, View source) {
    this.target = target;

    // findRequiredView throws when source has no view with the id. The quoted text names the field
    // in that error, so a layout without ll_gift fails here at once rather than later with a null
    // field.
    target.GiftView = Utils.findRequiredView(source, R.id.ll_gift, "field 'GiftView'");
    target.become_vip_root_view = Utils.findRequiredView(source, R.id.constraint_chat_become_vip_root, "field 'become_vip_root_view'");
    target.ivChatHeader = Utils.findRequiredViewAsType(source, R.id.img_chat_head, "field 'ivChatHeader'", ImageView.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.txt_chat_name, "field 'tvChatName'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.txt_chat_id, "field 'tvID'", TextView.class);
    target.recListTextChat = Utils.findRequiredViewAsType(source, R.id.rec_list_text_chat, "field 'recListTextChat'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_chat_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The same id is looked up again below for its click listener, so textSendView and
    // rlTextChatSendView refer to one view.
    target.textSendView = Utils.findRequiredView(source, R.id.rl_text_chat_send, "field 'textSendView'");
    target.textSendIconImg = Utils.findRequiredViewAsType(source, R.id.img_text_chat_send_icon, "field 'textSendIconImg'", ImageView.class);
    target.tvHoldTalk = Utils.findRequiredViewAsType(source, R.id.txt_text_chat_hold_talk, "field 'tvHoldTalk'", TextView.class);
    target.etTextChat = Utils.findRequiredViewAsType(source, R.id.et_text_chat, "field 'etTextChat'", EditText.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.group_gift, "field 'llGift'", Group.class);
    target.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.giftViewPager = Utils.findRequiredViewAsType(source, R.id.gift_view_pager, "field 'giftViewPager'", ViewPager.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_vioce, "field 'ivVoice'", ImageView.class);
    target.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tvCoinValue'", TextView.class);
    target.giftPanelPgb = Utils.findRequiredViewAsType(source, R.id.pgb_gift_panel_loading, "field 'giftPanelPgb'", ProgressBar.class);
    target.voiceTipsTxt = Utils.findRequiredViewAsType(source, R.id.tv_voice_text, "field 'voiceTipsTxt'", TextView.class);
    target.voiceAnimImg = Utils.findRequiredViewAsType(source, R.id.iv_voice_image, "field 'voiceAnimImg'", ImageView.class);
    target.voiceTipsBgView = Utils.findRequiredView(source, R.id.view_chat_voice_tips_bg, "field 'voiceTipsBgView'");
    target.svgGift = Utils.findRequiredViewAsType(source, R.id.svg_gift, "field 'svgGift'", SVGAImageView.class);
    target.giftIconImg = Utils.findRequiredViewAsType(source, R.id.img_gift_icon, "field 'giftIconImg'", ImageView.class);
    // Here the quoted text names the handler method, and it appears only in the error thrown when
    // bt_chat_recharge is missing.
    btChatRechargeView = Utils.findRequiredView(source, R.id.bt_chat_recharge, "method 'onViewClicked'");
    btChatRechargeView.setOnClickListener(new TextChatViewClickListener1(this, target));
    rlTextChatSendView = Utils.findRequiredView(source, R.id.rl_text_chat_send, "method 'onViewClicked'");
    rlTextChatSendView.setOnClickListener(new TextChatViewClickListener2(this, target));
    // ll_gift is bound for the second time; GiftView above is the same view that gets this
    // listener.
    llGiftView = Utils.findRequiredView(source, R.id.ll_gift, "method 'onViewClicked'");
    llGiftView.setOnClickListener(new TextChatViewClickListener3(this, target));
    llLiveView = Utils.findRequiredView(source, R.id.ll_live, "method 'onViewClicked'");
    llLiveView.setOnClickListener(new TextChatViewClickListener4(this, target));
    llVoiceView = Utils.findRequiredView(source, R.id.ll_voice, "method 'onViewClicked'");
    llVoiceView.setOnClickListener(new TextChatViewClickListener5(this, target));
    llPicView = Utils.findRequiredView(source, R.id.ll_pic, "method 'onViewClicked'");
    llPicView.setOnClickListener(new TextChatViewClickListener6(this, target));
    viewChatBecomevipBgView = Utils.findRequiredView(source, R.id.view_chat_becomevip_bg, "method 'onViewClicked'");
    // The seventh listener is a differently named class from the six above, but it takes the same
    // two arguments.
    viewChatBecomevipBgView.setOnClickListener(new TextChatClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind finds null
    // and throws instead of clearing twice.
    TextChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is going away.
    target.GiftView = null;
    target.become_vip_root_view = null;
    target.ivChatHeader = null;
    target.tvChatName = null;
    target.tvID = null;
    target.recListTextChat = null;
    target.swipeRefreshLayout = null;
    target.textSendView = null;
    target.textSendIconImg = null;
    target.tvHoldTalk = null;
    target.etTextChat = null;
    target.llGift = null;
    target.dotHorizontal = null;
    target.giftViewPager = null;
    target.ivVip = null;
    target.ivVoice = null;
    target.tvCoinValue = null;
    target.giftPanelPgb = null;
    target.voiceTipsTxt = null;
    target.voiceAnimImg = null;
    target.voiceTipsBgView = null;
    target.svgGift = null;
    target.giftIconImg = null;

    // Each listener holds this binding and the activity, so detaching it stops the view from
    // keeping both alive. The view reference is dropped afterwards.
    btChatRechargeView.setOnClickListener(null);
    btChatRechargeView = null;
    rlTextChatSendView.setOnClickListener(null);
    rlTextChatSendView = null;
    llGiftView.setOnClickListener(null);
    llGiftView = null;
    llLiveView.setOnClickListener(null);
    llLiveView = null;
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
    llPicView.setOnClickListener(null);
    llPicView = null;
    viewChatBecomevipBgView.setOnClickListener(null);
    viewChatBecomevipBgView = null;
  }
}
