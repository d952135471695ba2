/*
 * View binder for NewUserAwardActivity. The constructor fills the invite-code field from the
 * layout and gives the submit button a NewUserAwardClickListener made from this binding and the
 * activity. unbind clears the field and the listener, and it works only once.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

/**
 * Binds the invite-code field and sends taps on submit to onViewClicked.
 */
public class NewUserAwardActivity_ViewBinding implements Unbinder {
  private NewUserAwardActivity target;

  private View submitView;

  @UiThread
  public NewUserAwardActivity_ViewBinding(final NewUserAwardActivity target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id or when the view is not an EditText.
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    submitView = Utils.findRequiredView(source, R.id.tv_award_submit, "method 'onViewClicked'");
    // The listener is built with the binding and the activity, so it holds the activity until
    // unbind removes it.
    submitView.setOnClickListener(new NewUserAwardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserAwardActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInviteCode = null;

    // Detaching the listener first releases its reference to the activity before the field itself
    // is dropped.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
