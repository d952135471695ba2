/*
 * Butter Knife view binding for LoginActivity. The constructor fills the background image field
 * and gives the Google, Facebook and skip views their own listener instances, each holding this
 * binding and the activity. unbind clears the field and all three listeners.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View googleSignInView;

  private View facebookSignInView;

  private View skipView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, so all four views must exist
    // in activity_login.
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.img_login_bg, "field 'bgImg'", ImageView.class);
    googleSignInView = Utils.findRequiredView(source, R.id.ll_sign_in_google, "method 'onViewClicked'");
    googleSignInView.setOnClickListener(new LoginActivityClickListener1(this, target));
    facebookSignInView = Utils.findRequiredView(source, R.id.ll_sign_in_facebook, "method 'onViewClicked'");
    facebookSignInView.setOnClickListener(new LoginActivityClickListener2(this, target));
    skipView = Utils.findRequiredView(source, R.id.btn_skip, "method 'onViewClicked'");
    skipView.setOnClickListener(new LoginActivityClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws here, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;

    // Each listener is detached before its reference is dropped, so none of the views keeps the
    // activity reachable.
    googleSignInView.setOnClickListener(null);
    googleSignInView = null;
    facebookSignInView.setOnClickListener(null);
    facebookSignInView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
