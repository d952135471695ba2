/*
 * View binder for SettingsActivity. The constructor looks up seven row views by id and gives each
 * its own SettingsClickListener built from this binding and the activity. unbind detaches and
 * drops all seven and may run only once. The activity receives no field values, so the binder only
 * keeps its own references.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

/**
 * Wires the settings rows to SettingsActivity.onViewClicked.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and used as the marker that unbinding has already happened.
   */
  private SettingsActivity target;

  /**
   * Each row view is kept so that unbind can detach its listener later.
   */
  private View languageView;

  private View blockedListView;

  private View phoneBindingView;

  private View inviteCodeView;

  private View feedbackView;

  private View aboutUsView;

  private View privacyPolicyView;

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // A missing id throws while binding, naming onViewClicked in the message.
    languageView = Utils.findRequiredView(source, R.id.ll_language, "method 'onViewClicked'");
    // Each row gets a separate listener instance, and each of those holds the activity until it is
    // detached.
    languageView.setOnClickListener(new SettingsClickListener(this, target));
    blockedListView = Utils.findRequiredView(source, R.id.ll_blocked_list, "method 'onViewClicked'");
    blockedListView.setOnClickListener(new SettingsClickListener(this, target));
    phoneBindingView = Utils.findRequiredView(source, R.id.ll_phone_binding, "method 'onViewClicked'");
    phoneBindingView.setOnClickListener(new SettingsClickListener(this, target));
    inviteCodeView = Utils.findRequiredView(source, R.id.ll_invite_code, "method 'onViewClicked'");
    inviteCodeView.setOnClickListener(new SettingsClickListener(this, target));
    feedbackView = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    feedbackView.setOnClickListener(new SettingsClickListener(this, target));
    aboutUsView = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
    aboutUsView.setOnClickListener(new SettingsClickListener(this, target));
    privacyPolicyView = Utils.findRequiredView(source, R.id.ll_privacy_policy, "method 'onViewClicked'");
    // The last of the seven rows. Adding a row means adding a lookup here, a field, a release in
    // unbind and an id in the activity's OnClick list.
    privacyPolicyView.setOnClickListener(new SettingsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a failure partway through unbind still counts as
    // unbound.
    target = null;

    // Removing each listener releases the activity reference that the listener holds.
    languageView.setOnClickListener(null);
    languageView = null;
    blockedListView.setOnClickListener(null);
    blockedListView = null;
    phoneBindingView.setOnClickListener(null);
    phoneBindingView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    // Same release as for the other rows. A row left out here would keep the activity reachable.
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
