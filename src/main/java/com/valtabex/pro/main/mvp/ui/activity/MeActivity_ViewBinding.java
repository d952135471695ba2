/*
 * Butter Knife view binding for MeActivity. The constructor looks up the six display views and
 * stores them in the activity's fields, then finds the seven clickable rows and gives each its own
 * listener instance that holds this binding and the activity. unbind reverses both steps, and it
 * may run only once per binding.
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
 * Binds the profile screen's six display views and seven click rows; every row forwards to
 * onViewClicked, which switches on the row's id.
 */
public class MeActivity_ViewBinding implements Unbinder {
  private MeActivity target;

  private View vipView;

  private View getCoinView;

  private View shareView;

  private View settingView;

  private View followedView;

  private View followerView;

  private View uploadVideoView;

  @UiThread
  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // fragment_me must contain all six views.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvFollowed = Utils.findRequiredViewAsType(source, R.id.tv_followed, "field 'tvFollowed'", TextView.class);
    target.tvFollower = Utils.findRequiredViewAsType(source, R.id.tv_follower, "field 'tvFollower'", TextView.class);
    target.ivVIP = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVIP'", ImageView.class);
    // Every row view is kept in a field here so unbind can later detach its listener.
    vipView = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    vipView.setOnClickListener(new MeActivityClickListener1(this, target));
    getCoinView = Utils.findRequiredView(source, R.id.ll_get_coin, "method 'onViewClicked'");
    getCoinView.setOnClickListener(new MeActivityClickListener2(this, target));
    shareView = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    shareView.setOnClickListener(new MeActivityFirstClickListener(this, target));
    settingView = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    settingView.setOnClickListener(new MeActivitySecondClickListener(this, target));
    followedView = Utils.findRequiredView(source, R.id.ll_followed, "method 'onViewClicked'");
    followedView.setOnClickListener(new MeActivityThirdClickListener(this, target));
    followerView = Utils.findRequiredView(source, R.id.ll_follower, "method 'onViewClicked'");
    followerView.setOnClickListener(new MeActivityFourthClickListener(this, target));
    uploadVideoView = Utils.findRequiredView(source, R.id.rl_upload_video, "method 'onViewClicked'");
    uploadVideoView.setOnClickListener(new MeActivityClickListener1(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MeActivity target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops later code from touching views of a torn-down layout.
    target.ivHeader = null;
    target.tvName = null;
    target.tvId = null;
    target.tvFollowed = null;
    target.tvFollower = null;
    target.ivVIP = null;

    // Each row's listener is removed before its reference is dropped, so none of the views keeps
    // the activity reachable after unbind.
    vipView.setOnClickListener(null);
    vipView = null;
    getCoinView.setOnClickListener(null);
    getCoinView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    followedView.setOnClickListener(null);
    followedView = null;
    followerView.setOnClickListener(null);
    followerView = null;
    uploadVideoView.setOnClickListener(null);
    uploadVideoView = null;
  }
}
